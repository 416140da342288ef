/*
 * Binds one NewsQuoteItem to a list row: it shows the symbol, the percent change with a green or
 * red arrow, and bid and ask buttons. The ask button calls onBuy and the bid button calls onSell,
 * each with the row's instrument. All printers and drawables are created once per holder and
 * reused on every bind.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.details

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.dxmarket.client.util.printer.SignalCtaTextPrinter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.Decimal

internal class NewsQuoteViewHolder(
    view: View,
    private val onSell: (Instrument) -> Unit,
    private val onBuy: (Instrument) -> Unit,
) : GenericRecyclerViewHolder<NewsQuoteItem>(view) {
    private val name: TextView = view.findViewById(R.id.trading_news_quote_name)
    private val percentChange: TextView = view.findViewById(R.id.trading_news_quote_percent_change)
    private val ask: Button = view.findViewById(R.id.trading_news_ask)
    /**
     * The ask button prints with the buy call-to-action string and the bid button with the sell
     * one, matching the onBuy and onSell listeners set in bindData.
     */
    private val askPrinter: SignalCtaTextPrinter = SignalCtaTextPrinter(
        context,
        R.string.signal_details_cta_buy
    )
    private val bid: Button = view.findViewById(R.id.trading_news_bid)
    private val bidPrinter: SignalCtaTextPrinter = SignalCtaTextPrinter(
        context,
        R.string.signal_details_cta_sell
    )
    /**
     * The formatter prints no sign, because the arrow drawable shows the direction; the dash
     * string is set as the printer's default value.
     */
    private val percentPrinter: NumberIndicatorPrinter =
        NumberIndicatorPrinter(
            view.context,
            wrapped = NumberPrinterImpl(CommonFormatters.getNumberFormatterWithoutSign())
        ).apply {
            setDefaultValue(view.context.getString(R.string.dash))
            setAffixSymbolPosition(1)
        }

    private val greenArrow =
        AppCompatResources.getDrawable(context, R.drawable.green_arrow)
    private val redArrow =
        AppCompatResources.getDrawable(context, R.drawable.red_arrow)

    override fun bindData(itemData: NewsQuoteItem) {
        name.text = itemData.instrument.symbol
        // The quote's integer percentChange is turned into a double through Decimal before it is
        // printed and compared.
        val percentChangeValue = Decimal.toDouble(itemData.percentChange)
        percentChange.text = percentPrinter.print(percentChangeValue, "%")
        // Zero counts as a gain, so a change of 0.0 gets the green arrow; only values below zero
        // get the red one.
        val drawable = if (percentChangeValue >= 0) greenArrow else redArrow
        percentChange.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        ask.text = askPrinter.print(itemData.ask)
        // The listeners are set again on each bind so a recycled row acts on the instrument it
        // shows now, not on an earlier item.
        ask.setOnClickListener { onBuy(itemData.instrument) }
        bid.text = bidPrinter.print(itemData.bid)
        bid.setOnClickListener { onSell(itemData.instrument) }
    }
}
