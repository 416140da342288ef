/*
 * Shows a group of instruments in a list with bid, ask and percent columns, above which sits a
 * header with a sort selector. onStart finds the header and shows the loading indication. It wires
 * the sort label from the sorting-options stream and builds the adapter, whose row holders share
 * one set of printers and one animation synchronizer. onResume then feeds quote-group statuses
 * into that adapter. Row taps, signal taps and sort choices are passed on to the screen model.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.details

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.dialog.bottomSheetSortingTypeDialog
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.AnimationSynchronizer
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.LottieSignalIconAnimator
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.SignalIconAnimationSynchronizer
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRow
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistRowDiffUtilProvider
import com.fenvetro.dxmarket.client.ui.home.watchlist.sort.QuoteSortType
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl
import com.fenvetro.dxmarket.client.util.printer.QuotePricePrinter
import com.fenvetro.dxmarket.library.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class QuoteListViewControllerImpl(
    context: ControllerHost,
    private val screenModelGroup: QuoteGroupDetailDataModel,
    toolbarConfiguration: ToolbarConfiguration
) :
    SimpleViewController(context), QuoteListViewController {

    private lateinit var headerView: View
    private lateinit var adapter: GenericRecyclerViewAdapter<WatchListRow, WatchListRowViewHolder>
    private lateinit var sortTypeLabel: TextView

    private val disposable = CompositeDisposable()
    /**
     * Every row's animator gets this one synchronizer, so signal icons across rows are driven
     * together. It is built from signalsLoaded the first time it is accessed.
     */
    private val animatorSynchronizer: AnimationSynchronizer by lazy {
        SignalIconAnimationSynchronizer(screenModelGroup.signalsLoaded)
    }

    init {
        setToolbarConfiguration(toolbarConfiguration)
    }

    override fun getLayoutId() = R.layout.search_list_layout

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so the shared synchronizer is halted once for all rows
        // rather than per holder.
        animatorSynchronizer.stop()
    }

    override fun onResume() {
        super.onResume()

        // onResume follows onStart, so adapter and headerView are already initialised here. A
        // Loaded status hides the indication and replaces the rows. Any other status brings the
        // indication back.
        addSyncedRxSubscription(
            screenModelGroup.quoteGroupDataObservable.applyMainThreadSchedulers(),
            Consumer {
                if (it is Status.Loaded) {
                    hideIndication()
                    @Suppress("UNCHECKED_CAST")
                    adapter.setData(it.data as List<WatchListRow>)
                    // For example, a Loaded status with an empty list clears the rows and hides
                    // the header along with its sort label.
                    headerView.isVisible = it.data.isNotEmpty()
                } else {
                    showIndication()
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // The indication stays up until the first Loaded status arrives through the subscription
        // made in onResume.
        showIndication()
        headerView = view.findViewById(R.id.header_watchlist)
        val quoteSortingDataObservable = screenModelGroup.quoteSortingData.applyMainThreadSchedulers()
        // Each emission of sort options finds the label again and replaces its click listener, so
        // the dialog always offers the latest list. The text is refreshed from the handler's
        // current type. sortTypeLabel is assigned only here, and openSortSelectionDialog is
        // reached only through this listener, so the label exists whenever that dialog's callback
        // runs.
        disposable.add(quoteSortingDataObservable.subscribe { list ->
            sortTypeLabel = view.findViewById<TextView>(R.id.watchlist_sorting_text).apply {
                setOnClickListener {
                    openSortSelectionDialog(list!!)
                }
                text = getSortingLabel((screenModelGroup.sortingHandler
                    .currentFilterType as QuoteSortType).label
                )
            }
        })

        // The printers are created once per onStart and shared by every view holder the adapter
        // creates.
        val askPrinter = QuotePricePrinter(QuotePricePrinter.PrintType.ASK)
        val bidPrinter = QuotePricePrinter(QuotePricePrinter.PrintType.BID)
        val percentPrinter =
            NumberPrinterImpl(
                CommonFormatters.getDefaultPercentFormatter(),
                context.getString(R.string.dash)
            ).apply {
                setAffixSymbolPosition(1)
            }

        // The factory lambda builds each row holder with its own Lottie animator tied to the
        // shared synchronizer. The diff-util provider lets setData update only the rows that
        // changed.
        adapter = GenericRecyclerViewAdapter(
            { parent ->
                val view =
                    GenericRecyclerViewHolder.generateView(R.layout.watchlist_row_element, parent)
                val animator = LottieSignalIconAnimator(
                    parent.context,
                    animatorSynchronizer
                )
                WatchListRowViewHolder(
                    view,
                    ::openInstrumentDetails,
                    { entry: Instrument, signalId: Long ->
                        openSignalForInstrument(entry, signalId)
                    },
                    bidPrinter,
                    askPrinter,
                    percentPrinter,
                    animator
                )
            }, WatchlistRowDiffUtilProvider::getDiffUtil
        )
        initRecyclerView()
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the sorting subscription but keeps the composite usable, so the next
        // onStart can add to it again.
        disposable.clear()
    }

    private fun initRecyclerView() {
        val watchListRecyclerView =
            view.findViewById<RecyclerView>(R.id.watch_list)
        watchListRecyclerView.layoutManager = LinearLayoutManager(watchListRecyclerView.context)
        // Without an item animator, changed rows are redrawn in place instead of running the
        // default change animation on every quote update.
        watchListRecyclerView.itemAnimator = null
        watchListRecyclerView.adapter = adapter
    }

    override fun openInstrumentDetails(instrument: Instrument) {
        screenModelGroup.openInstrument(instrument)
    }

    override fun openSignalForInstrument(instrument: Instrument, signalId: Long) {
        screenModelGroup.openSignal(instrument, signalId)
    }

    /**
     * The dialog opens with the current sort type preselected. A choice updates the handler first
     * and then sets the label text directly, without waiting for another emission.
     */
    override fun openSortSelectionDialog(availableOptions: List<QuoteSortType>) {
        bottomSheetSortingTypeDialog(
            context,
            screenModelGroup.sortingHandler.currentFilterType as QuoteSortType,
            availableOptions
        ) { item: QuoteSortType ->
            screenModelGroup.sortingHandler.onFilterChanged(item)
            sortTypeLabel.text = getSortingLabel(item.label)
        }.show()
    }

    /**
     * Builds the localized "sort by" text, with the resolved label string passed in as the format
     * argument.
     */
    private fun getSortingLabel(@StringRes labelResourceId: Int) = context.getString(
        R.string.watchlist_sort_by,
        context.getString(labelResourceId)
    )
}
