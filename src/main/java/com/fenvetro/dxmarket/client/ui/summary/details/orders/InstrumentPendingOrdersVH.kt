/*
 * Binds one ComposedOrder to a pending order row and wires its actions. bindData fills in the
 * direction label, formatted quantity, signed distance to the current quote and the stop-loss and
 * take-profit badges, then attaches listeners. Every user action is routed to the
 * PendingOrderListController given at creation. Listeners are reattached on each bind, so a
 * recycled holder always acts on the order it currently shows.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.orders

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.bottomSheetOrderActionDialog
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrderListController
import com.fenvetro.dxmarket.client.util.calculateDistance
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.formatter.FormatterMethods
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.dxmarket.library.R

class InstrumentPendingOrdersVH(
    view: View,
    private val controller: PendingOrderListController,
    private val activity: ControllerActivity<*>,
    private val currency: String
) : GenericRecyclerViewHolder<ComposedOrder>(view) {

    private var orderDirection: TextView = view.findViewById(R.id.order_direction)
    private var orderDistance: TextView = view.findViewById(R.id.order_distance_price)
    private var orderQuantity: TextView = view.findViewById(R.id.order_quantity)
    private var actionsButton: View = view.findViewById(R.id.order_actions_button)
    private var stopLossLabel: View = view.findViewById(R.id.order_child_sl_label)
    private var takeProfitLabel: View = view.findViewById(R.id.order_child_tp_label)
    /**
     * Formats the distance value using the default long formatter from CommonFormatters.
     */
    private val plusMinusPrinter: NumberPrinter = NumberPrinterImpl(CommonFormatters.getDefaultLongFormatter())
    private val infoBox = view.findViewById<View>(R.id.info_box)

    /**
     * Each call replaces the previous listeners and captures the current itemData, so a recycled
     * row never acts on an earlier order.
     */
    private fun initListeners(itemData: ComposedOrder) {
        // The popup is anchored to the whole row view, not to the info box that was tapped.
        infoBox.setOnClickListener {
            controller.showComposedOrderPopup(itemData, itemView)
        }
        actionsButton.setOnClickListener {
            val order = itemData.order
            // The sheet is given CLOSE and EDIT as its options, and the chosen option is passed to
            // the controller.
            bottomSheetOrderActionDialog(
                { option ->
                    when (option) {
                        // Closing needs the account from the composed order as well as the order
                        // itself.
                        NetActionTypeEnum.CLOSE -> controller.showCloseOrderConfirmDialog(
                            itemData.accountTO,
                            order
                        )
                        NetActionTypeEnum.EDIT -> controller.editOrder(order)
                        NetActionTypeEnum.NEW -> controller.newTradeModel.onNewTrade(order.instrument.toInstrumentTO())
                    }
                },
                listOf(NetActionTypeEnum.CLOSE, NetActionTypeEnum.EDIT),
                activity,
                R.string.order_action_dialog_title
            ).show()
        }
        // A tap elsewhere on the row opens the order details for the whole composed order.
        itemView.setOnClickListener {
            controller.openOrderInfo(itemData)
        }
    }

    private fun setOrderDirection(order: Order) {
        // The sign of size picks the direction: size -3 shows SELL in the negative color, while 0
        // or any positive size shows BUY in the positive color.
        val showAsSell = order.size < 0
        @ColorInt var color = context.getAttributeColor(
            if (showAsSell) R.attr.text_negative_color else R.attr.text_positive_color
        )
        orderDirection.setText(if (showAsSell) R.string.sell_caps else R.string.buy_caps)
        orderDirection.setTextColor(color)
    }

    private fun setOrderDistance(order: Order, quote: Quote) {
        // A negative distance, such as -0.5, is colored negative; zero or above is colored
        // positive.
        val distance = calculateDistance(quote, order)
        @ColorInt var color =
            context.getAttributeColor(if (distance < 0) R.attr.text_negative_color else R.attr.text_positive_color)
        orderDistance.text = plusMinusPrinter.print(distance)
        orderDistance.setTextColor(color)
    }

    private fun setQuantity(order: Order) {
        // Size keeps its sign when converted to Long; direction is shown separately by
        // setOrderDirection.
        val quantity = FormatterMethods.formatPosition(
            context,
            order.size.toLong(),
            order.instrument,
            order.price,
            currency
        )
        orderQuantity.text = quantity
    }

    private fun updateTakeProfitStopLossLabelVisibility(order: Order) {
        // Each badge appears only when its value is set on the order, so both, one or neither may
        // show.
        stopLossLabel.isVisible = order.stopLoss != null
        takeProfitLabel.isVisible = order.takeProfit != null
    }

    /**
     * The visual setters only read from itemData and can run in any order; listeners come last so
     * they capture this same item.
     */
    override fun bindData(itemData: ComposedOrder) {
        val order = itemData.order
        val quote = itemData.quote
        setOrderDirection(order)
        setQuantity(order)
        setOrderDistance(order, quote)
        updateTakeProfitStopLossLabelVisibility(order)
        initListeners(itemData)
    }
}
