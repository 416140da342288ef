/*
 * Fills one row of the trade history list, which has a compact header and an expandable detail
 * area. bindData wires the summary button to open the current trade's instrument page. It then
 * calls updateHeader with the currency sign, which fills the symbol, side, close date and time,
 * and closed profit. Next it calls updateHiddenData with the currency string, which fills prices,
 * times, size, fees, order id, take profit, stop loss, comment and insurance. A header tap toggles
 * the detail area through the companion's onHeaderClick. Binding never sets that area's
 * visibility, so a reused holder keeps the expanded state of its previous row.
 */
package com.fenvetro.dxmarket.client.ui.history.trade.table

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum
import com.fenvetro.dxmarket.api.insurance.InsuranceTO
import com.fenvetro.dxmarket.api.position.history.PositionSideEnum
import com.fenvetro.dxmarket.api.position.history.TradeTO
import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.ui.direction.Direction
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryViewController
import com.fenvetro.dxmarket.client.ui.widgets.ValueTextView
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

import java.text.DateFormat
import java.util.Date

class TradeHistoryItemViewHolder(
    itemView: View,
    private val controller: TradeHistoryViewController,
    private val profitSizePrinter: NumberPrinter,
) : GenericRecyclerViewHolder<Trade>(itemView) {

    /**
     * Every view here is looked up once, when the holder is built. Each later bind only writes
     * text, colours and visibility into these views.
     */
    private val instrumentName: TextView = itemView.findViewById(R.id.th_child_instrument)
    private val instrumentSide: TextView = itemView.findViewById(R.id.th_child_instrument_side)
    private val tradeDate: TextView = itemView.findViewById(R.id.th_child_trade_date)
    private val tradeTime: TextView = itemView.findViewById(R.id.th_child_trade_time)
    private val profitSize: TextView = itemView.findViewById(R.id.th_child_profit_size)

    private val openPrice: TextView = itemView.findViewById(R.id.open_price_value)
    private val openDateTime: TextView = itemView.findViewById(R.id.open_date_time)
    private val tradeSize: TextView = itemView.findViewById(R.id.trade_size)
    private val commission: TextView = itemView.findViewById(R.id.commission)
    private val orderId: TextView = itemView.findViewById(R.id.order_id)

    private val closePrice: TextView = itemView.findViewById(R.id.close_price_value)
    private val closeDateTime: TextView = itemView.findViewById(R.id.close_date_time)
    private val takeProfit: TextView = itemView.findViewById(R.id.take_profit)
    private val stopLoss: TextView = itemView.findViewById(R.id.stop_loss)
    private val swap: TextView = itemView.findViewById(R.id.swap)
    /**
     * The comment layout is shown only when the trade carries a non-empty comment.
     */
    private val commentLayout: ViewGroup = itemView.findViewById(R.id.text_layout)
    private val commentText: TextView = itemView.findViewById(R.id.info_message)
    private val instrumentDescription: TextView =
        itemView.findViewById(R.id.th_table_child_row_instrument_description)

    /**
     * The insurance layout's own value views are looked up inside it on each bind, not stored
     * here.
     */
    private val insuranceLayout: View = itemView.findViewById(R.id.insurance_trade_history_layout)

    private val goToSummaryBtn: View = itemView.findViewById(R.id.th_child_instrument_summary)
    /**
     * Only onHeaderClick changes this container's visibility.
     */
    private val expandableContainer = itemView.findViewById<View>(R.id.th_expandable_container)

    /**
     * The click listener is replaced on every bind, so it always opens the instrument of the trade
     * bound most recently.
     */
    override fun bindData(itemData: Trade) {
        val tradeTO = itemData.tradeTO
        goToSummaryBtn.setOnClickListener { controller.openInstrumentPage(tradeTO.instrument) }
        updateHeader(itemData.tradeTO, itemData.currencySign)
        updateHiddenData(tradeTO, itemData.currency)
    }

    /**
     * Wraps text in a Unicode direction control that matches the layout: left-to-right isolate for
     * LTR, right-to-left embedding for RTL, each closed by its pop mark. This keeps values
     * such as order IDs from being reordered inside mixed-direction text.
     */
    private fun explicitDirection(text: String): String {
        return if (Direction.isLtr()) {
            "\u2066" + text + "\u2069"
        } else {
            "\u202B" + text + "\u202C"
        }
    }

    /**
     * Puts a thin space (U+2009) between the currency and the value, so "EUR" and "12.5" give "EUR
     * 12.5" with a narrow gap.
     */
    private fun formatStringWithCurrency(currency: String, value: String): String {
        return "%s\u2009%s".format(currency, value)
    }

    /**
     * Same as the two-argument form with a label and colon in front. For example, "Swap", "EUR"
     * and "-0.3" give "Swap: EUR -0.3".
     */
    private fun formatStringWithCurrency(name: String, currency: String, value: String): String {
        return "%s: %s\u2009%s".format(name, currency, value)
    }

    /**
     * Each argument is wrapped on its own and the pattern's literal text is not. With "%s: %s", a
     * label and "42", the colon therefore stays between two separately isolated runs.
     */
    private fun formatWithDirection(pattern: String, vararg args: String): String {
        return pattern.format(*Array(args.size) { explicitDirection(args[it]) })
    }

    private fun updateHeader(tradeTO: TradeTO, currency: String) {
        instrumentName.text = tradeTO.instrument.symbol


        // Any side other than BUY is shown as sell, in the negative colour.
        val isBuy = tradeTO.side == PositionSideEnum.BUY
        instrumentSide.setText(if (isBuy) R.string.th_buy else R.string.th_sell)
        instrumentSide.setTextColor(
            context.getAttributeColor(
                if (isBuy) R.attr.text_positive_color else R.attr.text_negative_color
            )
        )

        // The listener is set again on each bind and hands this holder to the static toggle.
        itemView.findViewById<View>(R.id.th_header_container).setOnClickListener { view ->
            onHeaderClick(
                this,
                view
            )
        }

        // Both formats use the default locale and time zone: the time uses the default style, the
        // date the short style.
        val timeFormat = DateFormat.getTimeInstance()
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
        // Date(Long) reads closeTime as milliseconds since the epoch.
        val closeDate = Date(tradeTO.closeTime)

        tradeTime.text = timeFormat.format(closeDate)
        tradeDate.text = dateFormat.format(closeDate)

        // The closed P/L is passed as a double together with its precision, so the printer
        // receives the number of decimal places separately.
        val closedPL = LongDecimal.toDouble(tradeTO.closedPL)
        val closedPLPrecision = LongDecimal.getPrecision(tradeTO.closedPL)
        profitSize.text = profitSizePrinter.print(closedPL, closedPLPrecision, currency)
    }

    private fun updateHiddenData(item: TradeTO, currency: String) {
        instrumentDescription.text = item.instrument.detailedDescription

        openPrice.text = LongDecimal(item.openPrice).toString()
        // Passing the current typeface keeps its family and only adds bold. This runs again on
        // each bind.
        openPrice.setTypeface(openPrice.typeface, Typeface.BOLD)
        val openDate = Date(item.openTime)
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
        val timeFormat = DateFormat.getTimeInstance()
        // Open date and time are joined as "date | time", for example "3/4/21 | 10:15:00 AM" in a
        // US locale.
        openDateTime.text = "%s | %s".format(dateFormat.format(openDate), timeFormat.format(openDate))
        openDateTime.setTypeface(openDateTime.typeface, Typeface.BOLD)
        tradeSize.text =
            "%s: %s".format(
                context.getString(R.string.trade_size),
                SizeFormatter.formatQuantity(item.size, currency, item.instrument)
            )
        commission.text = formatStringWithCurrency(
            context.getString(R.string.th_commission),
            currency,
            LongDecimal(item.commissions).toString()
        )
        // The order id is isolated by direction so its digits keep their order in right-to-left
        // layouts.
        orderId.text =
            formatWithDirection("%s: %s", context.getString(R.string.th_order_id), "${item.orderId}")

        closePrice.text = LongDecimal(item.closePrice).toString()
        closePrice.setTypeface(closePrice.typeface, Typeface.BOLD)
        val closeDate = Date(item.closeTime)
        closeDateTime.text = "%s | %s".format(dateFormat.format(closeDate), timeFormat.format(closeDate))
        closeDateTime.setTypeface(closeDateTime.typeface, Typeface.BOLD)
        // When the formatted value is exactly the text "N/A", a dash is shown in its place; any
        // other string is shown unchanged.
        val takeProfitValue = LongDecimal(item.takeProfit).toString()
        takeProfit.text = "%s: %s".format(
            context.getString(R.string.th_take_profit),
            if (takeProfitValue == "N/A") "-" else takeProfitValue
        )
        val stopLossValue = LongDecimal(item.stopLoss).toString()
        stopLoss.text = "%s: %s".format(
            context.getString(R.string.th_stop_loss),
            if (stopLossValue == "N/A") "-" else stopLossValue
        )
        swap.text = formatStringWithCurrency(
            context.getString(R.string.th_swap),
            currency,
            LongDecimal(item.swaps).toString()
        )

        // An empty comment hides the layout without clearing the old text. The text is only
        // replaced when a comment exists.
        if (item.comment.isEmpty()) {
            commentLayout.visibility = View.GONE
        } else {
            commentLayout.visibility = View.VISIBLE
            commentText.text = item.comment
        }

        val insuranceTO = item.insurance
        // Insurance is hidden when the record equals InsuranceTO.EMPTY or its status is REJECTED.
        // Every other status shows the layout.
        if (insuranceTO == InsuranceTO.EMPTY || insuranceTO.status == InsuranceStatusEnum.REJECTED) {
            insuranceLayout.visibility = View.GONE
        } else {
            insuranceLayout.visibility = View.VISIBLE
            val paidValue: ValueTextView = insuranceLayout.findViewById(R.id.insurance_paid)
            val costValue: ValueTextView = insuranceLayout.findViewById(R.id.insurance_cost)
            // The positive colour needs paid to be a number and to compare above LongDecimal.ZERO
            // under LongDecimal.compare; otherwise the secondary colour is used.
            if (insuranceTO.paid != LongDecimal.NaN && LongDecimal.compare(insuranceTO.paid, LongDecimal.ZERO) > 0
            ) {
                paidValue.setValueColor(context.getColorRes(R.attr.text_positive_color))
            } else {
                paidValue.setValueColor(context.getColorRes(R.attr.text_secondary_color))
            }
            val paid = LongDecimal.toString(insuranceTO.paid)
            paidValue.setValueText(formatStringWithCurrency(currency, paid))
            val cost = LongDecimal.toString(insuranceTO.cost)
            costValue.setValueText(formatStringWithCurrency(currency, cost))
        }
    }

    companion object {

        /**
         * Flips the detail container: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
         */
        private fun onHeaderClick(holder: TradeHistoryItemViewHolder, view: View) {
            with(holder) {
                expandableContainer.visibility =
                    if (expandableContainer.visibility == View.VISIBLE) View.GONE
                    else View.VISIBLE
            }
        }
    }
}
