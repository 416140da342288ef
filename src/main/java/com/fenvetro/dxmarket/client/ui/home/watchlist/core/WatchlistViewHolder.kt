/*
 * Drives one watchlist panel that shows either a no-data message or a list of instruments in row
 * or card layout. The no-data panel is filled once from NoDataContent, and one RecyclerView is set
 * up with two adapters (rows and cards), both handed to an animator built from
 * RecyclerViewRowCardAnimator.Factory. setData either reveals the no-data panel or pushes the same
 * list into both adapters, and switchType hands layout changes to that animator. Every holder
 * either adapter creates sends taps back to the WatchlistController.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.QuotePrice
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.AnimationSynchronizer
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.LottieSignalIconAnimator
import com.fenvetro.dxmarket.client.util.LogoFileLoader
import com.fenvetro.dxmarket.client.util.RecyclerViewRowCardAnimator
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.dxmarket.client.util.printer.Printer
import com.fenvetro.dxmarket.client.util.printer.QuotePricePrinter
import com.fenvetro.dxmarket.library.R

/**
 * The view passed in must contain every id looked up in this class, since each is resolved during
 * construction.
 */
class WatchlistViewHolder(
        private val view: View,
        noDataContent: NoDataContent,
        private val signalAnimationSynchronizer: AnimationSynchronizer,
        private val animatorFactory: RecyclerViewRowCardAnimator.Factory,
        private val watchlistController: WatchlistController,
        private val cardLayoutId: Int,
        private val logoFileLoader: LogoFileLoader,
) {
    private val noDataContainer: View = view.findViewById(R.id.watch_list_layout_no_data)
    private val rowHeader: View = view.findViewById(R.id.header_watchlist)
    private val watchListContainer = view.findViewById<View>(R.id.watch_list_container)
    /**
     * Assigned once in initRecyclerView during init. Nothing in this class attaches an adapter to
     * recyclerView, so updateAdapterData's check on recyclerView.adapter depends on what happens
     * after this animator is created.
     */
    private lateinit var rvAnimator: RecyclerViewRowCardAnimator
    private val cardAdapter: GenericRecyclerViewAdapter<WatchListCard, WatchListCardViewHolder>
    private val rowAdapter: GenericRecyclerViewAdapter<WatchListRow, WatchListRowViewHolder>

    private lateinit var recyclerView: RecyclerView

    init {
        // Both adapters share the same bid/ask printers
        val bidPrinter = QuotePricePrinter(QuotePricePrinter.PrintType.BID)
        val askPrinter = QuotePricePrinter(QuotePricePrinter.PrintType.ASK)
        // Both adapters are built before initRecyclerView runs at the end of init, because the
        // animator factory is given both of them.
        cardAdapter = cardRecyclerViewAdapter(bidPrinter, askPrinter)
        rowAdapter = rowRecyclerViewAdapter(bidPrinter, askPrinter)

        val icon = noDataContent.icon
        // A null icon id clears the image rather than failing. context here is the getter declared
        // below, which reads view.context.
        val drawable = if (icon == null) null else ContextCompat.getDrawable(context, icon)

        view.findViewById<ImageView>(R.id.watch_list_no_data_icon).setImageDrawable(drawable)
        view.findViewById<TextView>(R.id.watch_list_no_data_text).setText(noDataContent.message)
        view.findViewById<Button>(R.id.watch_list_no_data_button).apply {
            // The listener is attached even when the button is hidden; a tap asks the controller
            // to add instruments.
            isVisible = noDataContent.showCtaButton
            setOnClickListener { watchlistController.onAddInstruments() }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView = view.findViewById<RecyclerView>(R.id.watch_list).apply {
            val layoutManager = LinearLayoutManager(this.context).apply {
                // With the measurement cache off, each child is measured again on every layout
                // pass instead of reusing a cached size.
                isMeasurementCacheEnabled = false
            }
            setLayoutManager(layoutManager)
            // Diff-driven updates from either adapter are applied without RecyclerView's default
            // item animations.
            itemAnimator = null
        }

        rvAnimator = animatorFactory.create(recyclerView, watchListContainer, rowAdapter, cardAdapter, rowHeader)
    }

    private val context: Context
        get() = view.context

    /**
     * The percent printer uses the dash string as its default and is shared by every row holder
     * this adapter creates, alongside the shared bid and ask printers.
     */
    private fun rowRecyclerViewAdapter(bidPrinter: Printer<QuotePrice>, askPrinter: Printer<QuotePrice>): GenericRecyclerViewAdapter<WatchListRow, WatchListRowViewHolder> {
        val defValue = view.context.getString(R.string.dash)
        val percentPrinter = NumberPrinterImpl(CommonFormatters.getDefaultPercentFormatter(), defValue).apply {
            setAffixSymbolPosition(1)
        }

        // The first lambda creates a holder each time the list needs a new row view. The second
        // turns the old and new item lists into a diff through WatchlistRowDiffUtilProvider.
        return GenericRecyclerViewAdapter(
                { parent ->
                    createRowViewHolder(bidPrinter, askPrinter, percentPrinter, this, parent)
                },
                { oldItems, newItems ->
                    computeRowDiff(oldItems, newItems)
                }
        )
    }


    /**
     * Only the percent printer gets the dash default and the affix setting; diffPrinter keeps
     * NumberIndicatorPrinter's own defaults.
     */
    private fun cardRecyclerViewAdapter(bidPrinter: Printer<QuotePrice>, askPrinter: Printer<QuotePrice>): GenericRecyclerViewAdapter<WatchListCard, WatchListCardViewHolder> {
        val defValue = view.context.getString(R.string.dash)
        val percentDiffPrinter = NumberIndicatorPrinter(view.context).apply {
            setDefaultValue(defValue)
            setAffixSymbolPosition(1)
        }

        val diffPrinter = NumberIndicatorPrinter(view.context)

        return GenericRecyclerViewAdapter(
                { parent ->
                    createCardViewHolder(this, bidPrinter, askPrinter, diffPrinter, percentDiffPrinter, parent)
                },
                { oldItems, newItems ->
                    computeCardDiff(oldItems, newItems)
                }
        )
    }

    /**
     * On an empty list the adapters are not touched, so they keep their previous items while
     * hidden. For example, three items followed by setData(emptyList()) leaves three items in each
     * adapter behind the no-data panel.
     */
    fun setData(data: List<WatchListRowData>) {
        if (data.isNotEmpty()) {
            updateAdapterData(data)
            noDataContainer.isVisible = false
            watchListContainer.isVisible = true
        } else {
            noDataContainer.isVisible = true
            watchListContainer.isVisible = false
        }
    }

    /**
     * No record of the current type is kept here; the animator holds that state.
     */
    fun switchType(type: WatchListItemType) {
        rvAnimator.switchType(type)
    }

    private fun updateAdapterData(data: List<WatchListRowData>) {
        cardAdapter.setData(data)
        rowAdapter.setData(data)
        // The header is changed only while the row adapter is attached. updateAdapterData is
        // called only from setData's non-empty branch, so data.isNotEmpty() is always true at this
        // point.
        if (recyclerView.adapter == rowAdapter) {
            rowHeader.isVisible = data.isNotEmpty()
        }
    }

    /**
     * The factories take the host explicitly so the adapter lambdas can reach the controller, the
     * signal synchronizer, the card layout id and the logo loader.
     */
    companion object {
        private fun createRowViewHolder(
                bidPrinter: Printer<QuotePrice>,
                askPrinter: Printer<QuotePrice>,
                changePrinter: NumberPrinterImpl,
                host: WatchlistViewHolder,
                parent: ViewGroup,
        ): WatchListRowViewHolder {
            val generatedView = GenericRecyclerViewHolder.generateView(R.layout.watchlist_row_element, parent)
            val clickListener: (Instrument) -> Unit = { instrument -> onRowItemClicked(instrument, host) }
            val signalClickListener: (Instrument, Long) -> Unit = { instrument, signalId ->
                onRowSignalClicked(instrument, signalId, host)
            }
            // Each holder gets its own Lottie animator, but all of them share
            // host.signalAnimationSynchronizer.
            val signalIconAnimator = LottieSignalIconAnimator(parent.context, host.signalAnimationSynchronizer)
            return WatchListRowViewHolder(
                    generatedView,
                    clickListener,
                    signalClickListener,
                    bidPrinter,
                    askPrinter,
                    changePrinter,
                    signalIconAnimator
            )
        }

        private fun createCardViewHolder(
                host: WatchlistViewHolder,
                bidPrinter: Printer<QuotePrice>,
                askPrinter: Printer<QuotePrice>,
                diffPrinter: NumberIndicatorPrinter,
                percentDiffPrinter: NumberIndicatorPrinter,
                parent: ViewGroup,
        ): WatchListCardViewHolder {
            // Card views are inflated from the layout id given to the constructor, not from a
            // fixed layout as rows are.
            val cardView = GenericRecyclerViewHolder.generateView(host.cardLayoutId, parent)
            val clickListener: (Instrument) -> Unit = { instrument -> onCardItemClicked(instrument, host) }
            val signalClickListener: (Instrument, Long) -> Unit = { instrument, signalId ->
                onCardSignalClicked(instrument, signalId, host)
            }
            val signalIconAnimator = LottieSignalIconAnimator(parent.context, host.signalAnimationSynchronizer)
            return WatchListCardViewHolder(cardView, clickListener, signalClickListener, bidPrinter,
                    askPrinter, diffPrinter, percentDiffPrinter, signalIconAnimator, host.logoFileLoader)
        }

        private fun computeRowDiff(oldItems: List<WatchListRow>, newItems: List<WatchListRow>): GenericDiff<WatchListRow> {
            return WatchlistRowDiffUtilProvider.getDiffUtil(oldItems, newItems)
        }

        private fun computeCardDiff(oldItems: List<WatchListCard>, newItems: List<WatchListCard>): GenericDiff<WatchListCard> {
            return WatchlistCardDiffUtilProvider.getDiffUtil(oldItems, newItems)
        }

        /**
         * Row and card handlers call the same controller methods with the same arguments, so the
         * controller receives no sign of which layout was tapped.
         */
        private fun onRowItemClicked(instrument: Instrument, host: WatchlistViewHolder) {
            host.watchlistController.onItemClicked(instrument)
        }

        private fun onRowSignalClicked(instrument: Instrument, signalId: Long, host: WatchlistViewHolder) {
            host.watchlistController.onSignalClicked(instrument, signalId)
        }

        private fun onCardItemClicked(instrument: Instrument, host: WatchlistViewHolder) {
            host.watchlistController.onItemClicked(instrument)
        }

        private fun onCardSignalClicked(instrument: Instrument, signalId: Long, host: WatchlistViewHolder) {
            host.watchlistController.onSignalClicked(instrument, signalId)
        }
    }
}
