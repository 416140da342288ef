/*
 * Binds the header row of an expandable group of net positions that share an instrument. From the
 * list of positions it shows the instrument symbol with a count, the summed profit/loss with an up
 * or down trend arrow, and the net exposure as an unsigned quantity. The instrument info icon
 * opens that instrument's summary through the controller.
 */
package com.fenvetro.dxmarket.client.ui.position.net.recycler.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.getFplPrecision
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable.ExpandableParent
import com.fenvetro.dxmarket.client.ui.position.switchable.TradesPositionsListController
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

import kotlin.math.abs

/**
 * The view holder for a parent item of the expandable net positions list.
 */
class NetPositionListParentViewHolder(
        itemView: View,
        private val profitLossPrinter: NumberIndicatorPrinter,
        private val controller: TradesPositionsListController
) : ExpandableParent<List<Position>>(itemView) {

    override fun updateToggleState(isExpanded: Boolean) {
        UIUtils.expandCollapse(expandArrow, isExpanded, null)
    }

    private val instrumentSymbolView =
            itemView.findViewById<TextView>(R.id.instrument_symbol)

    private val directionArrow =
            itemView.findViewById<ImageView>(R.id.direction_arrow)

    private val exposureStatement =
            itemView.findViewById<TextView>(R.id.exposure_statement)

    private val profitLossStatement =
            itemView.findViewById<TextView>(R.id.profit_loss_statement)

    private val instrumentInfo =
            itemView.findViewById<ImageView>(R.id.position_list_instrument_info)

    /**
     * Both trend drawables are loaded once per holder and reused on every bind.
     */
    private val redArrow =
            AppCompatResources.getDrawable(context, R.drawable.ic_trend_arrow_down)
    private val greenArrow =
            AppCompatResources.getDrawable(context, R.drawable.ic_trend_arrow_up)

    private val expandArrow =
            itemView.findViewById<ImageView>(R.id.expand_arrow)

    /**
     * itemData must not be empty, because index 0 is read for the instrument, the account and the
     * precision. The first position is taken to stand for the whole group.
     */
    override fun bindData(itemData: List<Position>) {
        val instrument = itemData[0].instrument
        val account = controller.getAccount(itemData[0].accountId)

        instrumentInfo.setOnClickListener {
            controller.openInstrumentSummary(instrument)
        }

        // The group size is printed next to the symbol. For example, three positions show the
        // symbol together with "3".
        instrumentSymbolView.text = context.getString(
            R.string.symbol_amount_print,
            instrument.symbol,
            itemData.size.toString()
        )

        val currencySign = AccountTOUtils.getCurrencySign(account)

        // Each LongDecimal-encoded fpl is converted to a Double and summed. For example, 12.5 and
        // -20.0 give -7.5.
        val subPositionsFplTO = itemData
                .map { position -> position.fpl }
                .fold(0.0) { acc: Double, position: Long ->
                    acc + LongDecimal.toDouble(position)
                }

        // Precision comes from the first position only, so it is applied to the whole group's
        // total.
        val fplPrecision = itemData[0].getFplPrecision()

        // currencySign!! throws if the account yields no currency sign.
        profitLossStatement.text = profitLossPrinter.print(
                subPositionsFplTO,
                fplPrecision,
                currencySign!!
        )

        // Sizes are summed with their signs, so opposite sizes offset each other. For example, 5
        // and -3 give a net of 2.
        val subPositionsSumTO = itemData
                .map { position -> position.size }
                .fold(0.0) { acc: Double, position: Long ->
                    acc + LongDecimal.toDouble(position)
                }

        // abs drops the sign before converting back to LongDecimal, so a net of -2 is shown as 2
        // and the exposure text carries no direction.
        val subPositionsSumDecimal = LongDecimal.compose(abs(subPositionsSumTO))

        exposureStatement.text = SizeFormatter.formatQuantity(subPositionsSumDecimal,
                account.currencyCode,
                instrument.toInstrumentTO())

        // The arrow reflects the sign of the total profit/loss, not the position direction. A
        // total of exactly zero shows the green up arrow.
        val drawableArrow = when {
            subPositionsFplTO < 0 -> redArrow
            else -> greenArrow
        }

        directionArrow.setImageDrawable(drawableArrow)
    }
}
