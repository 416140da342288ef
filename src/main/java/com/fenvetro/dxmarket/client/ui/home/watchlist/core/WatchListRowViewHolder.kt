/*
 * Binds a WatchListRow to one recycled watch-list row layout. Views and arrow drawables are looked
 * up once in the constructor, and bindData then rewrites the row's fields from the passed data,
 * handing price text to the injected printers and price views to per-view direction animators. Row
 * and signal taps go back to the caller through the two callbacks, carrying the instrument and,
 * for signals, the signal id.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import android.graphics.drawable.Drawable
import android.os.Trace
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.QuotePrice
import com.fenvetro.dxmarket.client.session.objects.quotePrice
import com.fenvetro.dxmarket.client.session.objects.isEnabled
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.view.FullSentimentView
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.QuoteViewDirectionAnimator
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.QuoteViewDirectionAnimatorImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.SignalIconAnimator
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.client.util.printer.Printer
import com.fenvetro.dxmarket.library.R

class WatchListRowViewHolder(
    view: View,
    private val onItemClicked: (Instrument) -> Unit,
    private val onSignalClicked: (Instrument, Long) -> Unit,
    private val bidPrinter: Printer<QuotePrice>,
    private val askPrinter: Printer<QuotePrice>,
    private val percentPrinter: NumberPrinter,
    private val signalIconAnimator: SignalIconAnimator
) : GenericRecyclerViewHolder<WatchListRow>(view) {

    private val symbol: TextView = view.findViewById(R.id.symbol)
    private val arrow: ImageView = view.findViewById(R.id.arrow)
    private val percentChange: TextView = view.findViewById(R.id.percent_change)
    private val bidView: TextView = view.findViewById(R.id.bid)
    private val askView: TextView = view.findViewById(R.id.ask)
    private val sentimentView: FullSentimentView = view.findViewById(R.id.full_sentiment_view)
    /**
     * One animator per price view, created with the holder and reused on each rebind.
     */
    private val bidAnimator: QuoteViewDirectionAnimator = QuoteViewDirectionAnimatorImpl(view.context, bidView)
    private val askAnimator: QuoteViewDirectionAnimator = QuoteViewDirectionAnimatorImpl(view.context, askView)
    private val favorites: ImageView = view.findViewById(R.id.favorites_img)
    private val signalView: ImageView = view.findViewById(R.id.watchlist_row_signal)

    private val fplMarkerView: View = view.findViewById<View>(R.id.watch_list_row_item_fpl_marker)

    /**
     * Loaded once per holder and swapped into the arrow view; the type is nullable because
     * AppCompatResources.getDrawable may return null.
     */
    private val greenArrow: Drawable? = AppCompatResources.getDrawable(context, R.drawable.green_arrow)
    private val redArrow: Drawable? = AppCompatResources.getDrawable(context, R.drawable.red_arrow)

    /**
     * Runs inside a trace section; the finally block closes it even if binding throws, keeping
     * begin and end calls paired.
     */
    override fun bindData(itemData: WatchListRow) {
        Trace.beginSection("onBindViewHolder")
        try {
            // The listener is replaced on every bind so a click reports the row currently shown,
            // not one this recycled holder showed earlier.
            view.findViewById<View>(R.id.instrument_item_view).setOnClickListener {
                onRowClicked(itemData)
            }
            updateField(itemData)

            updateFplMarker(itemData.fpl)
            // INVISIBLE keeps the star's space in the layout; the signal icon below uses GONE and
            // frees its space instead.
            favorites.setVisibility(if (itemData.isFavorite) View.VISIBLE else View.INVISIBLE)
            signalView.setVisibility(if (itemData.signal==null) View.GONE else View.VISIBLE)
            // The signal click listener is attached only when a signal exists.
            itemData.signal?.let {signalTo ->
                signalView.setOnClickListener {
                    onSignalIconClicked(itemData, signalTo)
                }
            }
            signalIconAnimator.animate(signalView)
        } finally {
            Trace.endSection()
        }
    }

    private fun onRowClicked(itemData: WatchListRow) {
        onItemClicked(itemData.instrument)
    }

    private fun onSignalIconClicked(itemData: WatchListRow, signalTo: SignalTO) {
        onSignalClicked(itemData.instrument, signalTo.signalId)
    }

    private fun updateField(itemData: WatchListRow) {
        val quote = itemData.quote
        symbol.text = itemData.instrument.symbol
        val percentChange = itemData.percentChange
        // Zero counts as a rise, so 0.0 shows the green arrow; NaN fails this test and gets the
        // red one, which the next line hides.
        if (percentChange >= 0.0) {
            arrow.setImageDrawable(greenArrow)
        } else {
            arrow.setImageDrawable(redArrow)
        }
        arrow.visibility = if (java.lang.Double.isNaN(percentChange)) View.GONE else View.VISIBLE

        this.percentChange.text = percentPrinter.print(percentChange, "%")

        updateSentiment(itemData.sentiment)
        // The same current direction is passed for both direction arguments, together with whether
        // trading is open for the instrument.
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

        // Both texts come from the same QuotePrice, formatted by the separately injected bid and
        // ask printers.
        bidView.text = bidPrinter.print(quote.quotePrice)
        askView.text = askPrinter.print(quote.quotePrice)
    }

    /**
     * NaN clears the marker to transparent; a positive value picks the positive drawable, and zero
     * or a negative value the negative one, so 0.0 shows the negative marker.
     */
    private fun updateFplMarker(fplValue: Double) {
        if (fplValue.isNaN()) {
            fplMarkerView.setBackgroundResource(R.color.transparent_color)
            return
        }

        val drawableRes = if (fplValue > 0) {
            R.drawable.watchlist_row_item_fpl_marker_positive
        } else {
            R.drawable.watchlist_row_item_fpl_marker_negative
        }
        fplMarkerView.setBackgroundResource(drawableRes)
    }

    /**
     * The percentages are pushed to the view even when sentiment is disabled; INVISIBLE then hides
     * them but keeps the view's space.
     */
    private fun updateSentiment(sentiment: MarketSentimentTO) {
        sentimentView.updatePercent(sentiment)
        sentimentView.visibility = if (sentiment.isEnabled) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }


}
