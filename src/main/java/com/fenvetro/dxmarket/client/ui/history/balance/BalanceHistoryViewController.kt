/*
 * Builds the balance history screen on each onStart. It binds the layout and connects the list,
 * dividers, refresh and retry to the model. It then subscribes to the model's data, sort column
 * and full-result streams on the main thread. Each data status switches between the content,
 * error, loading and empty views, and the adapter diffs each new list against the one already
 * shown. onStop drops the subscriptions so that the next onStart can subscribe again.
 */
package com.fenvetro.dxmarket.client.ui.history.balance

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.history.sorting.HistorySortedColumn
import com.fenvetro.dxmarket.client.ui.history.sorting.SortingViewHelper
import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.position.net.recycler.NetPositionsDividerProvider
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.BalanceHistoryLayoutBinding

import io.reactivex.disposables.CompositeDisposable

/**
 * Balance history tab: the account's transactions in a table sortable by time or comment, with
 * pull to refresh, an empty view and a retry view. As on the trade history tab, the data
 * subscription lives from onStart to onStop.
 */
class BalanceHistoryViewController(
    context: ControllerHost,
    private val model: BalanceHistoryModel
) : SimpleViewController(context) {

    private val disposable = CompositeDisposable()
    private lateinit var binding: BalanceHistoryLayoutBinding
    private lateinit var sortingViewHelper: SortingViewHelper<BalanceRecord>

    /**
     * Two records are the same row when their orderId matches, and unchanged only when the whole
     * record is equal. For example, a record whose comment changed under the same orderId updates
     * its row in place instead of being removed and inserted.
     */
    private val adapter = GenericRecyclerViewAdapter(
        { parent: ViewGroup ->
            BalanceRecordViewHolder(GenericRecyclerViewHolder.generateView(R.layout.balance_record_layout, parent))
        },
        { old: List<BalanceRecord>, new: List<BalanceRecord> ->
            GenericDiff(old, new, { a, b -> a.orderId == b.orderId }, { a, b -> a == b })
        }
    )

    init {
        setToolbarConfiguration(DefaultConfiguration())
    }

    override fun getLayoutId(): Int = R.layout.balance_history_layout

    override fun onStart() {
        super.onStart()
        // binding is lateinit and set here, before the subscriptions at the end of onStart whose
        // handlers read it.
        binding = BalanceHistoryLayoutBinding.bind(view)
        binding.balanceHistory.layoutManager = LinearLayoutManager(context)
        binding.balanceHistory.adapter = adapter
        // With no item animator, data and sort updates redraw rows without change animations.
        binding.balanceHistory.itemAnimator = null
        NetPositionsDividerProvider(context).let {
            binding.balanceHistory.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorProvider(it)
                    .marginProvider(it)
                    .sizeProvider(it)
                    .showLastDivider()
                    .build()
            )
        }
        binding.balanceHistorySwipeRefreshLayout.setOnRefreshListener { model.refresh() }
        binding.balanceHistoryErrorView.setOnRetryClickListener { model.refresh() }

        val columns = mapOf<Int, HistorySortedColumn<BalanceRecord>>(
            HistorySortedColumn.Time.key to HistorySortedColumn.Time,
            HistorySortedColumn.Comment.key to HistorySortedColumn.Comment
        )
        // A header click only asks the model to sort; the headers change later, when
        // sortingColumnObservable emits.
        columns.values.forEach { column ->
            view.findViewById<View>(column.anchorViewId).setOnClickListener { model.setSortBy(column) }
        }
        sortingViewHelper = SortingViewHelper(binding.balanceHistoryTopRow, columns, binding.balanceHistory)

        disposable.add(model.data.applyMainThreadSchedulers().subscribe { handleStatus(it) })
        disposable.add(model.sortingColumnObservable.applyMainThreadSchedulers().subscribe { sortingViewHelper.updateHeaders(it) })
        disposable.add(model.isFullResult().applyMainThreadSchedulers().subscribe { showWarning() })
    }

    override fun onStop() {
        super.onStop()
        // clear, unlike dispose, leaves the composite usable, so the next onStart can add its
        // subscriptions again.
        disposable.clear()
    }

    /**
     * Each emission shows the toast, as on the trade history tab.
     */
    private fun showWarning() {
        Toast.makeText(context, R.string.warning_popup, Toast.LENGTH_LONG).show()
    }

    private fun handleStatus(status: Status<List<BalanceRecord>>) {
        // An error shows only the retry view; any other status shows the content area.
        val isError = status is Status.Error
        binding.balanceHistoryContent.visibility = if (isError) GONE else VISIBLE
        binding.balanceHistoryErrorView.visibility = if (isError) VISIBLE else GONE
        // A Loading status during pull to refresh keeps the current rows visible under the swipe
        // spinner. Otherwise the header and list hide and the full indication shows. Error and any
        // other status only hide the indication.
        when (status) {
            is Status.Loaded -> showData(status.data)
            is Status.Loading -> if (!binding.balanceHistorySwipeRefreshLayout.isRefreshing) {
                binding.balanceHistoryTopRow.visibility = GONE
                binding.balanceHistory.visibility = GONE
                showIndication()
            }
            else -> hideIndication()
        }
    }

    /**
     * An empty list hides the header row and list and shows the empty view. In either case the
     * swipe spinner stops, so a refresh ends here whether it brought rows or none.
     */
    private fun showData(data: List<BalanceRecord>) {
        hideIndication()
        val hasData = data.isNotEmpty()
        binding.balanceHistoryTopRow.visibility = if (hasData) VISIBLE else GONE
        adapter.setData(data)
        binding.balanceHistory.visibility = if (hasData) VISIBLE else GONE
        binding.balanceHistoryEmptyView.visibility = if (hasData) GONE else VISIBLE
        binding.balanceHistorySwipeRefreshLayout.isRefreshing = false
    }
}
