/*
 * Renders one open Position into a recycler row. The row shows a buy/sell label taken from the
 * sign of the position's size, the floating P/L with the account's currency sign, a formatted
 * quantity line, an insurance shield and stop-loss/take-profit markers. bindData does all of this,
 * looking up the account through the PositionsListController and wiring three click targets: the
 * info box opens popup info, the body opens details, and the options button opens a dialog. The
 * dialog itself comes from showPositionsDialog, which receives the list from getAvailableOptions
 * and the handler from getOptionsCallback, and subclasses may override both.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.positions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.getFplPrecision
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionsListController
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.formatter.FormatterMethods
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

/**
 * showPositionsDialog is given the option list and a callback to call with the chosen option, so
 * the holder never draws the dialog itself.
 */
open class PositionViewHolder(
    view: View,
    private val numberPrinter: NumberPrinter,
    private val positionsViewController: PositionsListController,
    private val uiConfig: UiConfig,
    private val showPositionsDialog: (List<NetActionTypeEnum>, (NetActionTypeEnum) -> Unit) -> Unit
): GenericRecyclerViewHolder<Position>(view) {

    /**
     * Each click helper takes the holder explicitly and forwards to it or to its controller.
     */
    companion object {

        private fun showOptionsFromClick(
            holder: PositionViewHolder,
            position: Position,
            view: View,
        ) {
            holder.showOptions(position)
        }

        private fun showDetailsFromClick(
            holder: PositionViewHolder,
            position: Position,
            view: View,
        ) {
            holder.positionsViewController.showDetails(position)
        }

        private fun showPopupInfoFromClick(
            holder: PositionViewHolder,
            position: Position,
            view: View,
        ) {
            holder.positionsViewController.showPositionPopupInfo(position, view)
        }

        /**
         * Only EDIT and CLOSE reach the controller, and any other option is silently ignored. A
         * subclass that adds options in getAvailableOptions must therefore also override
         * getOptionsCallback to act on them.
         */
        private fun handleOptionSelected(
            holder: PositionViewHolder,
            position: Position,
            option: NetActionTypeEnum,
        ) {
            when (option) {
                NetActionTypeEnum.EDIT -> holder.positionsViewController.modify(position)
                NetActionTypeEnum.CLOSE -> holder.positionsViewController.close(position)
                else -> {}
            }
        }
    }

    private val fplView: TextView = view.findViewById(R.id.position_fpl)
    private val directionView: TextView = view.findViewById(R.id.position_direction)
    private val quantityView: TextView = view.findViewById(R.id.position_quantity)
    private val options: View = view.findViewById(R.id.aggregated_position_options)
    private val infoBox: View = view.findViewById(R.id.info_box)
    private val slLabel: View = itemView.findViewById(R.id.order_child_sl_label)
    private val tpLabel: View = itemView.findViewById(R.id.order_child_tp_label)
    private val wholePosition: View = itemView.findViewById(R.id.aggregated_position_body)
    private val insuranceShield: ImageView = itemView.findViewById(R.id.insurance_shield)

    /**
     * OPEN shows the active icon, while EXPIRED and PROCESSING share the expired icon. Every other
     * status sets GONE, which resets a recycled row that last showed an insured position.
     */
    private fun markInsured(position: Position) {
        when (position.insurance.status) {
            InsuranceStatusEnum.OPEN -> {
                insuranceShield.setImageResource(uiConfig.activeAvaprotectIcon)
                insuranceShield.visibility = View.VISIBLE
            }
            InsuranceStatusEnum.EXPIRED, InsuranceStatusEnum.PROCESSING -> {
                insuranceShield.setImageResource(uiConfig.expiredAvaprotectIcon)
                insuranceShield.visibility = View.VISIBLE
            }
            else -> insuranceShield.visibility = View.GONE
        }
    }

    /**
     * The quantity is signed, so negative means sell: -5 gives SELL in the negative color, while 0
     * or 5 give BUY in the positive color.
     */
    private fun setDirection(quantity: Long) {
        val isSellDirection = quantity < 0
        val textColor = context.getAttributeColor(
            if (isSellDirection) {
                R.attr.text_negative_color
            } else {
                R.attr.text_positive_color
            }
        )
        directionView.setText(
            if (isSellDirection) {
                R.string.sell_caps
            } else {
                R.string.buy_caps
            }
        )
        directionView.setTextColor(textColor)
    }

    private fun showOptions(position: Position) {
        val optionsCallback = getOptionsCallback(position)
        val availableOptions = getAvailableOptions()
        showPositionsDialog(availableOptions, optionsCallback)
    }

    /**
     * Both labels are set on every bind, so a reused row never keeps a marker from the previous
     * position.
     */
    private fun updateTakeProfitStopLossLabelVisibility(position: Position) {
        slLabel.visibility = if (position.stopLoss != null) View.VISIBLE else View.GONE
        tpLabel.visibility = if (position.takeProfit != null) View.VISIBLE else View.GONE
    }

    /**
     * The list order is the order handed to the dialog.
     */
    open fun getAvailableOptions(): List<NetActionTypeEnum> = listOf(
        NetActionTypeEnum.CLOSE,
        NetActionTypeEnum.EDIT,
    )

    open fun getOptionsCallback(position: Position): (NetActionTypeEnum) -> Unit {
        return { handleOptionSelected(this, position, it) }
    }

    /**
     * Every view and listener is set here rather than once in the constructor, because the same
     * holder is rebound to different positions.
     */
    override fun bindData(itemData: Position) {
        setDirection(itemData.size)
        val account = positionsViewController.getAccount(itemData.accountId)
        val fPlCurrencyCode = account.currencyCode
        val fPlSign = AccountTOUtils.getCurrencySign(account)
        // The P/L is stored as a LongDecimal long and is converted to a Double before it is
        // printed at the position's own precision.
        val fPl = LongDecimal.toDouble(itemData.fpl)
        val fplPrecision = itemData.getFplPrecision()
        fplView.text = numberPrinter.print(fPl, fplPrecision, fPlSign!!)
        quantityView.text = FormatterMethods.formatPosition(
            context,
            itemData.size,
            itemData.instrument,
            itemData.price,
            fPlCurrencyCode
        )
        // Each listener captures this bind's itemData, so reassigning on every bind keeps clicks
        // tied to the row's current position.
        infoBox.setOnClickListener { showPopupInfoFromClick(this, itemData, it) }
        options.setOnClickListener { showOptionsFromClick(this, itemData, it) }
        markInsured(itemData)
        updateTakeProfitStopLossLabelVisibility(itemData)
        wholePosition.setOnClickListener { showDetailsFromClick(this, itemData, it) }
        // The background is tinted from the UiConfig color resource instead of being replaced.
        view.background.setTintList(ContextCompat.getColorStateList(context, uiConfig.backgroundColor))
    }
}
