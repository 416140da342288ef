/*
 * Binds one pending-order row of a recycler list from a ComposedOrder and sends its taps to the
 * PendingOrderListController. bindData fills in the trade direction, the formatted quantity, the
 * signed distance to the current quote and the visibility of the stop-loss and take-profit labels.
 * It then sets click listeners for the info box, the actions button and the whole row. The actions
 * button opens a bottom-sheet dialog whose choices are handled by the callback from getCallback,
 * so the list of offered actions and the handled options must stay in step.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.bottomSheetOrderActionDialog
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum
import com.fenvetro.dxmarket.client.util.calculateDistance
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.formatter.FormatterMethods
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.dxmarket.library.R

class PendingOrderChildViewHolder(
    view: View,
    private val controller: PendingOrderListController,
    private val appDataProvider: AppDataProvider,
    private val activity: ControllerActivity<*>,
    private val plusMinusPrinter: NumberPrinter = NumberPrinterImpl(CommonFormatters.getDefaultLongFormatter())
) : GenericRecyclerViewHolder<ComposedOrder>(view) {

    private val orderDirection: TextView = view.findViewById(R.id.order_direction)
    private val orderDistance: TextView = view.findViewById(R.id.order_distance_price)
    private val orderQuantity: TextView = view.findViewById(R.id.order_quantity)
    private val actionsButton: View = view.findViewById(R.id.order_actions_button)
    private val stopLossLabel: View = view.findViewById(R.id.order_child_sl_label)
    private val takeProfitLabel: View = view.findViewById(R.id.order_child_tp_label)
    private val infoPopup = view.findViewById<View>(R.id.info_box)

    private fun getCallback(
        composedOrder: ComposedOrder
    ): (netAction: NetActionTypeEnum) -> Unit {
        // The returned lambda captures the given composed order. A dialog opened for one row
        // therefore keeps acting on that row even if this holder is rebound to another item while
        // the dialog is open.
        return { option ->
            val order = composedOrder.order
            when (option) {
                // The safe call makes NEW do nothing when newTradeModel is null; showActionsDialog
                // also offers NEW only when newTradeModel is non-null.
                NetActionTypeEnum.NEW ->
                    controller.newTradeModel?.onNewTrade(order.instrument.toInstrumentTO())
                NetActionTypeEnum.EDIT -> controller.editOrder(order)
                NetActionTypeEnum.CLOSE ->
                    controller.showCloseOrderConfirmDialog(composedOrder.accountTO, order)
            }
        }
    }

    private fun setOrderDirection(order: Order) {
        // Only the sign of size decides the direction. For example, size -1000 shows the sell text
        // in the negative color, while zero or any positive size shows as buy.
        val isSell = order.size < 0
        val attributeRes = if (isSell) {
            R.attr.text_negative_color
        } else {
            R.attr.text_positive_color
        }
        val color = context.getAttributeColor(attributeRes)
        orderDirection.setText(if (isSell) R.string.sell_caps else R.string.buy_caps)
        orderDirection.setTextColor(color)
    }

    private fun setOrderDistance(order: Order, quote: Quote) {
        val distance = calculateDistance(quote, order)
        // A distance of exactly 0.0 takes the positive color, the same as a gain.
        val attributeRes = if (distance < 0.0) {
            R.attr.text_negative_color
        } else {
            R.attr.text_positive_color
        }
        val color = context.getAttributeColor(attributeRes)
        orderDistance.text = plusMinusPrinter.print(distance)
        orderDistance.setTextColor(color)
    }

    private fun setQuantity(order: Order) {
        val currency = appDataProvider.userData.currency
        // The size is passed as a Long together with the instrument, the order price and the
        // user's currency, and the returned text is what the quantity field shows.
        val price = FormatterMethods.formatPosition(
            context,
            order.size.toLong(),
            order.instrument,
            order.price,
            currency
        )
        orderQuantity.text = price
    }

    private fun showActionsDialog(item: ComposedOrder) {
        val callback = getCallback(item)
        // CLOSE and EDIT are always offered. They are added in this order ahead of the optional
        // NEW entry.
        val actionList = mutableListOf<NetActionTypeEnum>()
        actionList.add(NetActionTypeEnum.CLOSE)
        actionList.add(NetActionTypeEnum.EDIT)

        if (controller.newTradeModel != null) {
            actionList.add(NetActionTypeEnum.NEW)
        }

        val dialog = bottomSheetOrderActionDialog(
            callback,
            actionList,
            activity,
            R.string.order_action_dialog_title
        )

        dialog.show()
    }

    private fun updateTakeProfitStopLossLabelVisibility(order: Order) {
        // Both labels are set in both directions on every bind because holders are recycled; a
        // label left VISIBLE from an earlier order would otherwise remain on an order without that
        // level.
        stopLossLabel.visibility = if (order.stopLoss == null) View.GONE else View.VISIBLE
        takeProfitLabel.visibility = if (order.takeProfit == null) View.GONE else View.VISIBLE
    }

    override fun bindData(itemData: ComposedOrder) {
        // The listeners are replaced on each bind, so a recycled holder acts on the current item
        // rather than the one it showed before.
        infoPopup.setOnClickListener {
            controller.showComposedOrderPopup(itemData, it)
        }

        actionsButton.setOnClickListener { showActionsDialog(itemData) }
        itemView.setOnClickListener { controller.openOrderInfo(itemData) }

        val order = itemData.order
        val quote = itemData.quote
        setOrderDirection(order)
        setQuantity(order)
        setOrderDistance(order, quote)
        updateTakeProfitStopLossLabelVisibility(order)
    }
}
