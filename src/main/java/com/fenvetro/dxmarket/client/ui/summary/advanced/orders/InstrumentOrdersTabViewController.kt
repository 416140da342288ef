/*
 * Shows an instrument's pending orders as a list with an empty-state placeholder, and times how
 * long they take to load. onCreateView wires the list and looks up the empty view. onResume starts
 * the trace and subscribes to the model's orders. Each emitted list goes to onOrdersLoaded, which
 * diffs it into the adapter, toggles the placeholder and stops the trace. onCreateView must run
 * before any orders arrive, because onOrdersLoaded uses the lateinit emptyView.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView
import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.position.net.pending.BasePendingOrderListViewController
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.recycler.NetPositionsDividerProvider
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersModel
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentPendingOrdersVH
import com.fenvetro.dxmarket.client.util.areOrdersContentSame
import com.fenvetro.dxmarket.client.util.areOrdersSame
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.client.util.recyclerview.SlideDownAlphaAnimator
import com.fenvetro.dxmarket.library.R

class InstrumentOrdersTabViewController(
        context: ControllerHost,
        private val model: InstrumentOrdersModel,
        dxTraceProvider: DxTraceProvider) : BasePendingOrderListViewController(context, model.orderListModel) {
    private lateinit var emptyView: EmptyView
    /**
     * The adapter builds rows through the companion factory and hands this controller to each row.
     * Its diff uses areOrdersSame to decide whether two entries are the same order, and
     * areOrdersContentSame to decide whether that row must be rebound.
     */
    private val ordersAdapter = GenericRecyclerViewAdapter<ComposedOrder, InstrumentPendingOrdersVH>({
        createOrderViewHolder(context, this, it)
    }) { ordersList1, ordersList2 -> GenericDiff(ordersList1, ordersList2, ::areOrdersSame, ::areOrdersContentSame) }

    override fun getTraceName(): String = "instrument_summary_orders"

    override fun getLayoutId(): Int = R.layout.instrument_orders_tab_layout

    /**
     * The trace is named by traceName and tagged with the instrument's symbol. It is started on
     * every resume and stopped whenever an orders list is delivered.
     */
    private val ordersLoadingTrace = dxTraceProvider.getDxTrace(traceName).apply { putAttribute("instrument" to model.instrument.symbol) }

    override fun onCreateView(view: View) {
        val ordersList = view.findViewById<RecyclerView>(R.id.instrument_orders_tab_list)
        ordersList.adapter = ordersAdapter
        // With change animations off, an order whose content changes is rebound in place instead
        // of being cross-faded.
        ordersList.itemAnimator = SlideDownAlphaAnimator().apply { supportsChangeAnimations = false }
        // This keeps the list out of nested scrolling, so it does not hand scroll gestures to an
        // enclosing scrolling parent.
        ordersList.isNestedScrollingEnabled = false
        // One provider supplies the colour, margin and size of every divider, and showLastDivider
        // also draws a divider below the final row.
        val netPositionsItemDivider = NetPositionsDividerProvider(ordersList.context)
        ordersList.addItemDecoration(HorizontalDividerItemDecoration.Builder(ordersList.context)
                .colorProvider(netPositionsItemDivider)
                .marginProvider(netPositionsItemDivider)
                .sizeProvider(netPositionsItemDivider)
                .showLastDivider()
                .build())

        emptyView = view.findViewById(R.id.instrument_orders_tab_empty_view)
    }

    override fun onResume() {
        super.onResume()
        ordersLoadingTrace.start()
        // The subscription goes through the base class helper, and every emission is routed to
        // onOrdersLoaded.
        addRxSubscription(model.ordersObservable()) { onOrdersLoaded(it) }
        AvaLog.fire(ScreenOpenAvaLog("advanced_orders_tab"))
    }

    private fun onOrdersLoaded(orders: List<ComposedOrder>) {
        ordersAdapter.setData(orders)
        // An empty list shows the placeholder; any order hides it.
        emptyView.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        ordersLoadingTrace.stop()

    }

    companion object {
        /**
         * Inflates pending_order_child against the parent without attaching it, so the
         * RecyclerView can add the row itself. Each row gets the controller, the activity and the
         * user's account currency.
         */
        private fun createOrderViewHolder(host: ControllerHost,
                                          controller: InstrumentOrdersTabViewController,
                                          viewGroup: ViewGroup): InstrumentPendingOrdersVH =
                InstrumentPendingOrdersVH(
                        LayoutInflater.from(host.activity).inflate(R.layout.pending_order_child, viewGroup, false),
                        controller,
                        host.activity,
                        controller.model.appDataProvider.userData.currency
                )
    }
}
