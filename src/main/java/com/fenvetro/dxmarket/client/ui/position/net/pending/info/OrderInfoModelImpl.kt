/*
 * Gives the pending-order info screen a live stream of the requested order paired with the latest
 * quote for its instrument, and passes navigation requests to the home screen presenter. getOrders
 * joins the quote feed and the order-list feed with combineLatest, so nothing is emitted until
 * both have produced a value, and each later update from either side re-emits. If the order
 * disappears from the order list, the screen is closed.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending.info

import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoModel.NewTradeModel

class OrderInfoModelImpl(
    private val requestedComposedOrder: ComposedOrder,
    private val homeScreenPresenter: HomeScreenPresenter,
    private val appDataProvider: AppDataProvider
) : OrderInfoModel {

    override fun getAppDataProvider(): AppDataProvider = appDataProvider

    private val instrument = requestedComposedOrder.quote.instrument

    /**
     * Empty quote lists are dropped and only the first quote is used. The account is always taken
     * from the originally requested order, even though the order itself is refreshed from the
     * feed.
     */
    override fun getOrders(): Observable<ComposedOrder> = Observable.combineLatest(
            appDataProvider.rxApi.getOrderInfoQuotes(instrument)
                .filter { it.isNotEmpty() }
                .map { it[0] },
            getExistingOrderObservable(),
            BiFunction { quote: Quote, order: Order ->
                ComposedOrder(order, quote, requestedComposedOrder.accountTO)
            }
        )

    // Emits the order matching the requested one, or closes the screen when it no longer exists.
    private fun getExistingOrderObservable(): Observable<Order> =
        appDataProvider.rxApi.orderInfoOrders
            .flatMap {
                // Matching is by orderId alone, so an updated copy of the same order replaces the
                // old one in the output.
                it.find { order -> order.orderId == requestedComposedOrder.order.orderId }?.let { item ->
                    Observable.just(
                        item
                    )
                } ?: run {
                    // goBack runs as a side effect on every order list that lacks the order.
                    // Emitting empty means combineLatest keeps its last combined value rather than
                    // clearing it.
                    goBack()
                    Observable.empty()
                }
            }

    /**
     * The instrument was captured from the requested order at construction, so a new trade always
     * targets that instrument.
     */
    override fun getNewTradeModel(): NewTradeModel =
        NewTradeModel { homeScreenPresenter.openInstrumentSummary(instrument) }

    override fun goBack() {
        homeScreenPresenter.goBack()
    }
    override fun onEditOrder( order: OrderTO) {
        homeScreenPresenter.openEditOrderScreen(order)
    }
}
