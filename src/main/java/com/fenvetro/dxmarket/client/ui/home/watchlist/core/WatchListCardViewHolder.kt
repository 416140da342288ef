/*
 * Binds one watch list card row in a recycler list: logo, mini chart, floating profit/loss, symbol
 * and description, percent change, bid/ask prices, and an optional signal icon. The view
 * references and two direction animators are looked up once at construction and reused on every
 * bind. bindData drives each bind: icon, chart, FPL, text fields, then click listeners. Clicks go
 * through static companion functions that forward the card's instrument, and for signals the
 * signal id, to the callbacks passed in the constructor.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import android.os.Trace
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.QuotePrice
import com.fenvetro.dxmarket.client.session.objects.quotePrice
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.QuoteViewDirectionAnimator
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.QuoteViewDirectionAnimatorImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.SignalIconAnimator
import com.fenvetro.dxmarket.client.ui.home.watchlist.chart.QuoteChartView
import com.fenvetro.dxmarket.client.util.LogoFileLoader
import com.fenvetro.dxmarket.client.util.loadInstrumentLogo
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.util.printer.Printer
import com.fenvetro.dxmarket.library.R

internal class WatchListCardViewHolder(
    view: View,
    private val onItemClicked: (Instrument) -> Unit,
    private val onSignalClicked: (Instrument, Long) -> Unit,
    private val bidPrinter: Printer<QuotePrice>,
    private val askPrinter: Printer<QuotePrice>,
    private val profitLossPrinter: NumberIndicatorPrinter,
    private val percentPrinter: NumberIndicatorPrinter,
    private val signalIconAnimator: SignalIconAnimator,
    private val logoFileLoader: LogoFileLoader
) : GenericRecyclerViewHolder<WatchListCard>(view) {

    /**
     * Nullable, so the logo step in bindData is skipped when the inflated layout has no icon view.
     */
    private val icon: ImageView? = view.findViewById(R.id.watchlist_card_icon)
    private val symbol: TextView = view.findViewById<TextView>(R.id.watchlist_card_symbol_title)
    private val percentChange: TextView = view.findViewById<TextView>(R.id.card_percent_change)
    private val bidView: TextView = view.findViewById<TextView>(R.id.card_bid_value)
    private val askView: TextView = view.findViewById<TextView>(R.id.card_ask_value)
    private val fpl: TextView = view.findViewById<TextView>(R.id.card_fpl_value)
    private val description: TextView = view.findViewById<TextView>(R.id.watchlist_card_description)
    private val chartView: QuoteChartView = view.findViewById<QuoteChartView>(R.id.watchlist_mini_chart)

    private val signalView: ImageView = view.findViewById<ImageView>(R.id.watchlist_card_signal)
    /**
     * Each animator pairs a price value view with its title view and is reused across binds, so
     * any animation state it keeps lives as long as this holder.
     */
    private val bidAnimator: QuoteViewDirectionAnimator = QuoteViewDirectionAnimatorImpl(
        view.context,
        bidView,
        view.findViewById<TextView>(R.id.card_bid_title)
    )
    private val askAnimator: QuoteViewDirectionAnimator = QuoteViewDirectionAnimatorImpl(
        view.context,
        askView,
        view.findViewById<TextView>(R.id.card_ask_title)
    )

    /**
     * Fills the text fields and direction animators from the card's quote and instrument; bindData
     * calls it after the chart and FPL steps.
     */
    private fun updateField(itemData: WatchListCard) {
        val quote = itemData.quote
        this.symbol.text = itemData.instrument.symbol

        val percentChange = itemData.percentChange
        this.percentChange.text = percentPrinter.print(percentChange, "%")

        this.description.text = itemData.instrument.detailedDescription
        // The quote's current bid direction is passed as both direction arguments, together with
        // whether trading is open for the instrument.
        bidAnimator.handleDirectionChange(
            quote.bidDirection,
            quote.bidDirection,
            itemData.instrument.isTradingOpened,
            true
        )

        askAnimator.handleDirectionChange(
            quote.askDirection,
            quote.askDirection,
            itemData.instrument.isTradingOpened,
            true
        )

        // Bid and ask each use their own printer, both fed the same QuotePrice taken from the
        // quote.
        bidView.text = bidPrinter.print(quote.quotePrice)
        askView.text = askPrinter.print(quote.quotePrice)
    }

    /**
     * Prints the FPL, then picks the background from its sign; NaN stands for "no value" and gets
     * a transparent background.
     */
    private fun updateFpl(fpl: Double, precision: Int, currencySign: String) {
        // Print profit value
        this.fpl.text = profitLossPrinter.print(fpl, precision, currencySign)

        // In-card profit background
        if (fpl.isNaN()) {
            this.fpl.setBackgroundResource(R.color.transparent_color)
        } else {
            // Only strictly positive values get the positive drawable, so 0.0 falls to the
            // negative drawable; e.g. 12.5 gives positive and -3.0 or 0.0 give negative.
            val colorBackgroundResId = if (fpl > 0) {
                R.drawable.watchlist_card_item_fpl_positive_background
            } else {
                R.drawable.watchlist_card_item_fpl_negative_background
            }
            this.fpl.setBackgroundResource(colorBackgroundResId)
        }
    }

    override fun bindData(itemData: WatchListCard) {
        // The section is closed in the finally block, so a bind that throws still ends the trace
        // section it opened.
        Trace.beginSection("onBindViewHolder")
        try {
            // Icon
            val (logoFile, isCustom) = logoFileLoader.getLogoFile(itemData.instrument.symbol)
            icon?.loadInstrumentLogo(logoFile, isCustom)

            // Chart
            val quote: LeanQuoteTO = itemData.quote
            val chart: LeanChartData = itemData.chart
            chartView.dataChanged(quote, chart)
            chartView.updateDirection(itemData.percentChange)

            // FPL
            updateFpl(itemData.fpl, itemData.precision, itemData.accountCurrencySign)

            // Fields
            updateField(itemData)

            // Click handling

            view.findViewById<View>(R.id.instrument_card_item_view)
                .setOnClickListener { view: View -> onItemClick(this, itemData, view) }

            // A listener is set only when the card has a signal; visibility below follows the same
            // null check, so the icon is shown only for cards with a signal.
            val signal = itemData.signal
            if (signal != null) {
                signalView.setOnClickListener { onSignalClick(this, itemData, signal, it) }
            }
            signalView.isVisible = itemData.signal != null

            // Runs on every bind, whether or not the signal view is visible.
            signalIconAnimator.animate(signalView)
        } finally {
            Trace.endSection()
        }
    }

    companion object {
        /**
         * Takes the holder explicitly so the listener lambdas in bindData can reach its callbacks;
         * only the instrument is passed on.
         */
        private fun onItemClick(
            holder: WatchListCardViewHolder,
            itemData: WatchListCard,
            view: View
        ) {
            holder.onItemClicked(itemData.instrument)
        }

        /**
         * The signal captured at bind time supplies the id, so a click reports the signal the card
         * was bound with.
         */
        private fun onSignalClick(
            holder: WatchListCardViewHolder,
            itemData: WatchListCard,
            signal: SignalTO,
            view: View
        ) {
            holder.onSignalClicked(itemData.instrument, signal.signalId)
        }
    }
}
