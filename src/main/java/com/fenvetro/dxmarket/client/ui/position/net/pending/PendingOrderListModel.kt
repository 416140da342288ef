/*
 * Turns the API's orders stream and its pending-order quotes stream into a list of ComposedOrder
 * items, and forwards navigation requests to a PendingOrdersNavigator. Each read of orders builds
 * a new combined Observable. That Observable applies the injected orderFilter to the grouped order
 * lists and keeps only the first group and the first account. If a trace provider is given, a
 * trace is started on subscription and stopped on each response and on disposal. Subclasses supply
 * newTradeModel and openInstrumentSummary.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.OrdersResponse
import com.fenvetro.dxmarket.client.session.objects.Quote

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

abstract class PendingOrderListModel(
    private val navigator: PendingOrdersNavigator,
    override val appDataProvider: AppDataProvider,
    private val orderFilter: (List<List<Order>>) -> List<List<Order>>,
    private val traceProvider: DxTraceProvider? = null
) : BasePendingOrderListModel {

    interface NewTradeModel {
        fun onNewTrade(instrumentTO: InstrumentTO)
    }

    /**
     * When this is null, the child rows do not offer the NEW action.
     */
    abstract override val newTradeModel: NewTradeModel?

    private var trace: DxTrace? = null

    private fun startTrace(disposable: Disposable) {
        // The trace is created at most once per model instance because the field is never reset to
        // null, so later subscriptions do not start a new trace.
        if (trace == null) {
            trace = traceProvider?.getDxTrace("my_trades_orders")?.also { it.start() }
        }
    }

    private fun stopTrace() {
        trace?.stop()
    }

    private fun stopTraceOnResponse(response: OrdersResponse) {
        stopTrace()
    }

    val orders: Observable<List<ComposedOrder>>
        get() {
            // The same orders source feeds both the order lists and the account, so both come from
            // the same response stream.
            val quotes = appDataProvider.rxApi.pendingOrderServiceQuotes
            val ordersObservable = appDataProvider.rxApi.orders
            // An emission passes the filter only if the filtered result is non-empty and its first
            // group is non-null, which makes it[0] safe. For example, if orderFilter returns an
            // empty list, nothing is emitted and combineLatest keeps the last combined list.
            val filteredOrders = ordersObservable
                .doOnSubscribe { startTrace(it) }
                .doOnNext { stopTraceOnResponse(it) }
                .doOnDispose { stopTrace() }
                .map { it.orders }
                .map(orderFilter)
                .filter { it.firstOrNull() != null }
                .map { it[0] }
            // Only the first account is used, and it is attached to every composed order.
            val account = ordersObservable.map { it.accounts }.map { it[0] }
            // combineLatest emits only after all three sources have emitted once, and after that
            // it emits again on any change in any of them.
            return Observable.combineLatest(
                filteredOrders,
                account,
                quotes,
                // Pairs each order with the quote of its instrument; orders without a quote are dropped.
                Function3<List<Order>, AccountTO, List<Quote>, List<ComposedOrder>> { orders, accountTO, quotes ->
                    orders
                        .mapNotNull { order ->
                            quotes.firstOrNull { it.instrument.symbol == order.instrument.symbol }
                                ?.let {
                                    ComposedOrder(order, it, accountTO)
                                }
                        }
                }
            )
        }

    override fun openMarket() {
        navigator.openHomeScreen()
    }

    override fun openOrderInfo(order: ComposedOrder) {
        navigator.openOrderInfo(order)
    }

    override fun editOrder(orderTO: OrderTO) {
        navigator.openEditOrderScreen(orderTO)
    }

    abstract fun openInstrumentSummary(instrument: Instrument)
}
