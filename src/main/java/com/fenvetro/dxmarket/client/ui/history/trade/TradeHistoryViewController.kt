/*
 * Shows a trade history list driven by a TradeHistoryModel. onStart looks up the views and wires
 * the adapter, divider and sortable headers, then subscribes to the model's data stream and routes
 * each Status to the content, error or progress display. onResume adds subscriptions for the
 * sorted column and the full-result warning. onStop clears the composite disposable that holds the
 * data subscription. Header clicks, swipe-to-refresh and the retry button only call into the
 * model, and every row holder is given this controller.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.history.sorting.HistorySortedColumn
import com.fenvetro.dxmarket.client.ui.history.sorting.SortingViewHelper
import com.fenvetro.dxmarket.client.ui.history.trade.table.Trade
import com.fenvetro.dxmarket.client.ui.history.trade.table.TradeHistoryItemViewHolder
import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.position.net.recycler.NetPositionsDividerProvider
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.library.R
import io.reactivex.disposables.CompositeDisposable

class TradeHistoryViewController(
    context: ControllerHost,
    private val tradeHistoryModel: TradeHistoryModel
) :
    SimpleViewController(context),
    TradeHistoryController  {

    /**
     * Holds only the data subscription made in onStart; clear() in onStop disposes it but leaves
     * the container usable for the next onStart.
     */
    private val disposable = CompositeDisposable()
    /**
     * These lateinit views are assigned in onStart, so handleStatus, showData and the header
     * callbacks must not run before it.
     */
    private lateinit var content: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var error: View
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var sortedColumnsLayout: ViewGroup
    private lateinit var joinMarketLayout: View
    private lateinit var sortingViewHelper: SortingViewHelper<Trade>

    /**
     * Built at construction, before any view exists; it needs only the context and this
     * controller's member functions.
     */
    private val adapter = this.createAdapter()

    init {
        setToolbarConfiguration(DefaultConfiguration())
    }

    /**
     * One NumberIndicatorPrinter is shared by all holders of this adapter, and each holder
     * receives this controller.
     */
    private fun createAdapter(): GenericRecyclerViewAdapter<Trade, TradeHistoryItemViewHolder> {
        val numberIndicatorPrinter = NumberIndicatorPrinter(context)

        fun createViewHolder(parent: ViewGroup): TradeHistoryItemViewHolder {
            val view = GenericRecyclerViewHolder.generateView(R.layout.th_child_item, parent)
            return TradeHistoryItemViewHolder(view, this, numberIndicatorPrinter)
        }

        fun createDiff(posList1: List<Trade>, posList2: List<Trade>): GenericDiff<Trade> {
            return GenericDiff(posList1, posList2, ::areItemsSame, ::areContentsSame)
        }

        return GenericRecyclerViewAdapter(::createViewHolder, ::createDiff)
    }

    /**
     * Rows differ in content when either the currency or the whole tradeTO is unequal, with
     * tradeTO compared by its own equals.
     */
    private fun areContentsSame(data1: Trade, data2: Trade): Boolean {
        val tradeTO1 = data1.tradeTO
        val tradeTO2 = data2.tradeTO
        return (data1.currency == data2.currency) && tradeTO1 == tradeTO2
    }

    /**
     * Row identity is orderId alone; for example, two trades with the same orderId but different
     * currencies count as one row whose content changed.
     */
    private fun areItemsSame(data1: Trade, data2: Trade): Boolean {
        val tradeTO1 = data1.tradeTO
        val tradeTO2 = data2.tradeTO
        return tradeTO1.orderId == tradeTO2.orderId
    }


    /**
     * Shows the toast for each emitted value, true and false alike.
     */
    private fun showWarning(isFullResult: Boolean) {
        Toast.makeText(context, R.string.warning_popup, Toast.LENGTH_LONG).show()
    }

    private fun updateHeaders(column: HistorySortedColumn<Trade>) {
        sortingViewHelper.updateHeaders(column)
    }

    private fun initHeaders() {
        val columnViewIdToColumn = mapOf(
            R.id.th_container_instrument_side to HistorySortedColumn.Instrument,
            R.id.th_container_instrument_close to HistorySortedColumn.ClosedDate,
            R.id.th_container_profit_size to HistorySortedColumn.ProfitSize
        )
        // A header click only sets the sort column on the model; the arrows are redrawn by
        // updateHeaders, not here.
        columnViewIdToColumn.forEach { entry ->
            val historySortedColumn = entry.value
            // Captures this entry's column, so each header sorts by its own column.
            fun onHeaderClick(view: View) {
                tradeHistoryModel.setSortBy(historySortedColumn)
            }
            view.findViewById<View>(historySortedColumn.anchorViewId).setOnClickListener(::onHeaderClick)
        }

        // Must be set before updateHeaders runs; the subscription that calls updateHeaders is
        // added in onResume.
        sortingViewHelper = SortingViewHelper(
            view.findViewById(R.id.trade_history_layout_title),
            columnViewIdToColumn,
            recyclerView
        )
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // With no animator, diff updates from setData apply without change animations.
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false

        // One provider supplies the color, margin and size, and showLastDivider also draws a
        // divider below the final row.
        NetPositionsDividerProvider(recyclerView.context).let {
            val divider = HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .colorProvider(it)
                .marginProvider(it)
                .sizeProvider(it)
                .showLastDivider()
                .build()

            recyclerView.addItemDecoration(divider)
        }
    }

    private fun onRefreshClick(view: View) {
        refresh()
    }

    private fun refresh(){
        tradeHistoryModel.refresh()
    }

    /**
     * Error shows only the error view and any other status shows the content; an Error, or any
     * status other than Loaded or Loading, just hides the indicator.
     */
    private fun handleStatus(status: Status<List<Trade>>) {
        val isError = status is Status.Error
        content.visibility = if (isError) GONE else VISIBLE
        error.visibility = if (isError) VISIBLE else GONE

        when (status) {
            is Status.Loaded -> {
                showData(status.data)
                hideIndication()
            }
            is Status.Loading -> {
                // During a pull refresh the swipe spinner is already visible, so a second
                // indicator is not shown.
                if (swipeRefreshLayout.isRefreshing.not()) {
                    showProgress()
                }
            } else -> hideIndication()
        }
    }

    /**
     * With 0 trades the headers and list are hidden and the empty view is shown; in every case the
     * swipe spinner is stopped.
     */
    private fun showData(data: List<Trade>) {
        hideIndication()
        sortedColumnsLayout.visibility = if (data.isNotEmpty()) VISIBLE else GONE
        adapter.setData(data)
        recyclerView.visibility = if (data.isNotEmpty()) VISIBLE else GONE
        joinMarketLayout.visibility = if (data.isNotEmpty()) GONE else VISIBLE
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The empty view is left untouched, so it keeps whatever state the last showData gave it.
     */
    private fun showProgress() {
        sortedColumnsLayout.visibility = GONE
        recyclerView.visibility = GONE
        showIndication()
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_history_layout
    }

    override fun onResume() {
        super.onResume()
        addSyncedRxSubscription(tradeHistoryModel.sortedColumnObservable, ::updateHeaders)
        // Moved onto the main thread so the toast is created there.
        addSyncedRxSubscription(tradeHistoryModel.isFullResult().applyMainThreadSchedulers(), ::showWarning)
    }

    override fun onStart() {
        super.onStart()
        val view = this.view

        content = view.findViewById(R.id.trade_history_content)
        recyclerView = content.findViewById(R.id.trade_history_table_content)
        sortedColumnsLayout = content.findViewById(R.id.trade_history_layout_title)
        joinMarketLayout = content.findViewById(R.id.trade_history_empty_view)
        swipeRefreshLayout = content.findViewById(R.id.trade_history_swipe_refresh_layout)
        // refresh takes no arguments, matching OnRefreshListener, whereas onRefreshClick adapts
        // the click listener's View parameter.
        swipeRefreshLayout.setOnRefreshListener(::refresh)
        error = view.findViewById(R.id.trade_history_error_view)
        error.findViewById<View>(R.id.general_error_try_again).setOnClickListener(::onRefreshClick)

        initRecyclerView(recyclerView)
        initHeaders()

        // handleStatus changes views directly, so this stream has to emit on the main thread.
        disposable.add(tradeHistoryModel.data.subscribe { handleStatus(it) })
    }

    override fun onStop() {
        super.onStop()
        // The data subscription ends here; the views, listeners and decoration are set up again on
        // the next onStart.
        disposable.clear()
    }

    override fun openInstrumentPage(instrument: InstrumentTO) {
        tradeHistoryModel.openInstrumentPage(instrument)
    }

}
