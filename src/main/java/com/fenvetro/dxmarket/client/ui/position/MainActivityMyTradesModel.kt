/*
 * Builds the model behind the trades screen from a navigator, an app data provider and a trace
 * provider. The tab model creates the pending-order and position list models for the two tabs. The
 * screen model passes on the provider's user data stream unchanged. The badge model is built once,
 * when the object is constructed.
 */
package com.fenvetro.dxmarket.client.ui.position

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.service.order.MostPendingFilter
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.ui.badge.BadgeModel
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsModelImpl
import com.fenvetro.dxmarket.client.ui.position.net.MyTradesScreenModel
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrderListModel
import com.fenvetro.dxmarket.client.ui.position.net.pending.TradesPendingOrderListModelImpl
import com.fenvetro.dxmarket.client.ui.position.switchable.TradesPositionListModel
import com.fenvetro.dxmarket.client.ui.position.switchable.TradesPositionListModelImpl

import io.reactivex.Observable

import kotlinx.coroutines.rx2.asFlow

class MainActivityMyTradesModel(
    private val myTradesNavigator: MyTradesNavigator,
    private val appDataProvider: AppDataProvider,
    private val traceProvider: DxTraceProvider
) : MyTradesModel {

    override val badgeModel: BadgeModel

    /**
     * This is the same stream as appDataProvider.userDataObservable, and the screen model below
     * exposes it as it is.
     */
    private val crmAccountTypeObservable = appDataProvider.userDataObservable

    override val tabModel = object : MyTradesTabModel {

        override fun pendingOrderModel(): PendingOrderListModel {
            // Each call builds a new list model, so callers should not expect to get the same
            // instance twice. Pending orders are screened through getOrderFilter below.
            return TradesPendingOrderListModelImpl(
                navigator = myTradesNavigator.pendingOrdersNavigator,
                openSummary = myTradesNavigator::openInstrumentSummary,
                appDataProvider = appDataProvider,
                orderFilter = this::getOrderFilter,
                traceProvider = traceProvider
            )
        }

        override fun positionListModel(): TradesPositionListModel {
            return TradesPositionListModelImpl(
                navigator = myTradesNavigator.positionsNavigator,
                appDataProvider = appDataProvider,
                closePositionsModel = ClosePositionsModelImpl(
                    appDataProvider = appDataProvider,
                    positions = appDataProvider.rxApi.aggregatedPositions.asFlow(),
                ),
                openSummary = { myTradesNavigator.openInstrumentSummary(it) }
            )
        }

        // Filters each inner list on its own and keeps the outer shape, so an inner list can end
        // up empty. If MostPendingFilter flags b as invalid, [[a, b], [c]] becomes [[a], [c]]; if
        // it flags c instead, the result is [[a, b], []].
        private fun getOrderFilter(orders: List<List<Order>>): List<List<Order>> {
            return orders.map { ordersList ->
                ordersList.filter { !MostPendingFilter.isNotValidOrderStatus(it) }
            }
        }
    }

    init {
        // Built once here with a null second argument, so every read of badgeModel returns this
        // one instance.
        this.badgeModel = BadgeModel(appDataProvider, null)
    }

    override fun showTradeHistory() {
        myTradesNavigator.showTradeHistory()
    }

    /**
     * The screen model only carries the user data stream taken from appDataProvider.
     */
    override val screenModel: MyTradesScreenModel = object : MyTradesScreenModel {
        override val userDataObservable: Observable<UserData> = crmAccountTypeObservable
    }
}
