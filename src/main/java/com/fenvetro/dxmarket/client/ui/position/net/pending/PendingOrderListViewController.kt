/*
 * Shows the pending orders as an expandable list, with one header per instrument symbol and one
 * child row per order. In onStart it looks up the views and sets up the RecyclerView with the
 * single adapter built at construction. In onResume it subscribes to the model's order stream.
 * Each emission replaces the adapter data, hides the progress bar and toggles the join-market
 * prompt. Clicks from the rows and the prompt are forwarded to PendingOrderListModel, which this
 * class also serves through TradesOrderListController.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable.ExpandableRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable.GenericExpandableDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable.RecyclerItem
import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.position.net.recycler.NetPositionsDividerProvider
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.client.util.areOrdersContentSame
import com.fenvetro.dxmarket.client.util.areOrdersSame
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.client.util.recyclerview.SlideDownAlphaAnimator
import com.fenvetro.dxmarket.library.R

internal class PendingOrderListViewController(context: ControllerHost,
                                              private val pendingOrderListModel: PendingOrderListModel,
                                              private val appDataProvider: AppDataProvider
) : BasePendingOrderListViewController(context, pendingOrderListModel),
    TradesOrderListController {
    /**
     * Built once with the controller and attached again on each onStart, so its grouped data and
     * diff state survive the view setup being repeated.
     */
    private val adapter = initAdapter()
    /**
     * Assigned in onStart and read in onOrdersLoaded, so onStart must run before the first order
     * emission; otherwise reading these throws UninitializedPropertyAccessException.
     */
    private lateinit var joinMarketLayout: ViewGroup
    private lateinit var progressbar: ProgressBar

    override fun getLayoutId(): Int = R.layout.most_pending_layout

    override fun getTraceName(): String = "my_trades_orders"

    /**
     * The flat order list is split into parents by groupBySymbol, each order becomes a child row,
     * and updates are diffed with GenericExpandableDiff instead of a full rebind.
     */
    private fun initAdapter(): ExpandableRecyclerViewAdapter<ComposedOrder, PendingOrderChildViewHolder, PendingOrderListParentViewHolder> {
        return ExpandableRecyclerViewAdapter(
            createParentViewHolder = ::createParentViewHolder,
            createChildViewHolder = ::createChildViewHolder,
            group = ::groupBySymbol,
            diffUtilFactory = ::createDiffCallback,
        )
    }

    private fun createChildViewHolder(parent: ViewGroup): PendingOrderChildViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.pending_order_child, parent, false)
        // The controller passes itself so that child rows can call back into openInstrumentSummary
        // and openMarket.
        return PendingOrderChildViewHolder(itemView, this, appDataProvider, context)
    }

    private fun createParentViewHolder(parent: ViewGroup): PendingOrderListParentViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.peding_order_aggregated, parent, false)
        return PendingOrderListParentViewHolder(
            itemView,
            onInstrumentInfoClicked = pendingOrderListModel::openInstrumentSummary
        )
    }

    /**
     * groupBy keeps the first-seen order of keys and of items inside each group: [A1, B1, A2]
     * gives A:[A1, A2], B:[B1].
     */
    private fun groupBySymbol(orders: List<ComposedOrder>): Map<String, List<ComposedOrder>> = orders.groupBy { it.quote.instrument.symbol }

    private fun createDiffCallback(
        oldList: List<RecyclerItem<ComposedOrder>>,
        newList: List<RecyclerItem<ComposedOrder>>
    ): GenericExpandableDiff<ComposedOrder> {
        // areOrdersSame decides whether two rows are the same order, which allows move and change
        // animations; areOrdersContentSame decides whether that row must be rebound.
        return GenericExpandableDiff(
            oldList,
            newList,
            areItemsSame = ::areOrdersSame,
            areContentsSame = ::areOrdersContentSame
        )
    }

    override fun onResume() {
        super.onResume()
        // Values are moved to the main thread because onOrdersLoaded changes views directly.
        addSyncedRxSubscription(pendingOrderListModel.orders.applyMainThreadSchedulers()) { onOrdersLoaded(it) }
        AvaLog.fire(ScreenOpenAvaLog("orders_menu_icon"))

    }

    override fun onStart() {
        super.onStart()
        joinMarketLayout = view.findViewById(R.id.most_pending_layout_join_the_market)
        progressbar = view.findViewById(R.id.most_pending_layout_progress_bar)
        view.findViewById<ImageButton>(R.id.most_pending_layout_bnt_join_the_market).setOnClickListener { onJoinMarketClicked(it) }
        view.findViewById<RecyclerView>(R.id.net_position_recycler).let { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = adapter
            // With change animations off, an order whose content changed is redrawn in place
            // instead of cross-faded.
            recycler.itemAnimator = SlideDownAlphaAnimator().apply { supportsChangeAnimations = false }
            val dividerItemDecoration = NetPositionsDividerProvider(recycler.context).let {
                HorizontalDividerItemDecoration.Builder(recycler.context)
                    .colorProvider(it)
                    .marginProvider(it)
                    .sizeProvider(it)
                    .showLastDivider()
                    .build()
            }
            // onStart can run more than once on the same RecyclerView, and this check stops the
            // divider from being added again each time.
            if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(dividerItemDecoration)
        }
    }

    private fun onOrdersLoaded(ordersData: List<ComposedOrder>) {
        // Any emission ends loading, including an empty one.
        progressbar.visibility = View.GONE
        adapter.setData(ordersData)
        // An empty list shows the join-market prompt in place of the list; e.g. 0 orders makes it
        // VISIBLE, 1 or more makes it GONE.
        joinMarketLayout.visibility = if (ordersData.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onJoinMarketClicked(view: View) {
        // Uses the same path as the openMarket callback that the rows call.
        openMarket()
    }

    override fun openInstrumentSummary(instrument: Instrument) {
        pendingOrderListModel.openInstrumentSummary(instrument)
    }

    override fun openMarket() {
        pendingOrderListModel.openMarket()
    }
}
