/*
 * Shows up to five pending orders for one instrument inside a summary screen, plus a "see all"
 * button when there are more. The adapter creates InstrumentPendingOrdersVH rows and passes this
 * controller to them, so row actions come back through the pending-order list controller. onStart
 * sets up the recycler, and onResume starts a loading trace and subscribes to the model's order
 * stream. On each emission the section is hidden when the list is empty, the list is cut to the
 * cap, and the trace is stopped.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.orders

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.position.net.pending.BasePendingOrderListViewController
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.recycler.NetPositionsDividerProvider
import com.fenvetro.dxmarket.client.util.areOrdersContentSame
import com.fenvetro.dxmarket.client.util.areOrdersSame
import com.fenvetro.dxmarket.library.R

class InstrumentOrdersViewController(
    context: ControllerHost,
    private val instrumentOrdersModel: InstrumentOrdersModel,
    dxTraceProvider: DxTraceProvider
) : BasePendingOrderListViewController(context, instrumentOrdersModel.orderListModel), InstrumentOrderListController {

    companion object {
        /**
         * Cap on rows shown: with 7 orders the first 5 are shown and "see all" appears; with
         * exactly 5, all are shown and the button stays hidden.
         */
        private const val MAX_ORDERS_NUMBER = 5
    }

    /**
     * Trace is named by getTraceName and tagged with the instrument symbol; it is started in
     * onResume and stopped once an emission has been rendered.
     */
    private val ordersLoadingTrace = dxTraceProvider.getDxTrace(getTraceName())
        .apply {
            putAttribute("instrument" to instrumentOrdersModel.instrument.symbol)
        }

    /**
     * These lookups run during construction, so view must already hold the inflated layout by the
     * time the properties initialize.
     */
    private val seeAllButton: View = view.findViewById(R.id.instrument_summary_orders_see_all)
    private val container = view.findViewById<View>(R.id.instrument_summary_orders_layout)

    init {
        // The button only delegates to openAllOrders, which hands navigation to the model.
        seeAllButton.setOnClickListener { openAllOrders() }
    }

    private val ordersAdapter: GenericRecyclerViewAdapter<ComposedOrder, InstrumentPendingOrdersVH> =
        object : GenericRecyclerViewAdapter<ComposedOrder, InstrumentPendingOrdersVH>(
            { viewGroup ->
                val view = LayoutInflater.from(context.activity).inflate(R.layout.pending_order_child, viewGroup, false)
                // Currency is read once per created view holder, not on each bind, so a holder
                // keeps the currency it was created with.
                val currency = instrumentOrdersModel.appDataProvider.userData.currency
                InstrumentPendingOrdersVH(view, this@InstrumentOrdersViewController, context.activity, currency)
            },
            { ordersList1, ordersList2 ->
                GenericDiff(ordersList1, ordersList2, ::areOrdersSame, ::areOrdersContentSame)
            }
        ) {}

    override fun getTraceName() = "instrument_summary_orders"
    override fun getLayoutId() = R.layout.instrument_summary_orders_layout

    private fun init(recyclerView: RecyclerView) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ordersAdapter
            // With no item animator, rows change in place on each emission; disabling nested
            // scrolling lets the enclosing screen do the scrolling.
            itemAnimator = null
            isNestedScrollingEnabled = false
            val provider = NetPositionsDividerProvider(context)
            // init runs on every onStart; the layout manager and adapter are simply reassigned,
            // but this guard stops a second divider decoration from stacking up.
            if (itemDecorationCount == 0) addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorProvider(provider)
                    .marginProvider(provider)
                    .sizeProvider(provider)
                    .showLastDivider()
                    .build()
            )
        }
    }

    override fun onStart() {
        super.onStart()
        init(view.findViewById(R.id.instrument_summary_orders_rv))
    }

    override fun onResume() {
        super.onResume()
        // Started on every resume, before the subscription delivers its first list.
        ordersLoadingTrace.start()
        addRxSubscription(
            instrumentOrdersModel.ordersObservable(),
            { list ->
                container.isVisible = list.isNotEmpty()
                // Only the first orders are listed; "see all" opens the full list
                seeAllButton.isVisible = list.size > MAX_ORDERS_NUMBER
                ordersAdapter.setData(if (list.size > MAX_ORDERS_NUMBER) list.subList(0, MAX_ORDERS_NUMBER) else list)
                // Called after every emission, including updates that arrive later while the
                // screen is still resumed.
                ordersLoadingTrace.stop()
            }
        )
    }

    override fun openAllOrders() = instrumentOrdersModel.openOrders()
}
