/*
 * Wraps an OrdersAndPositionsPortfolioModelImpl as a PortfolioModel whose order and position
 * layers follow the enabled flags in PortfolioSettingsModel.Data. Each observePortfolio call
 * subscribes to both flag streams and turns the matching layer on or off for every value emitted.
 * It then returns the inner portfolio stream with hooks that clear those subscriptions.
 */
package com.fenvetro.dxmarket.client.ui.navigation.trade

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer
import com.fenvetro.dxmarket.client.ui.chart.portfolio.OrdersAndPositionsPortfolioModelImpl
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel
import com.fenvetro.dxmarket.client.updates.rx.RxUtils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

class OrdersAndPositionsPortfolioModel(
    private val portfolioModel: OrdersAndPositionsPortfolioModelImpl,
    private val data: PortfolioSettingsModel.Data,
    private val itemCustomizerSource: Observable<PortfolioItemCustomizer>
) : PortfolioModel {
    /**
     * The customizer stream is handed back exactly as it was given to the constructor.
     */
    override fun observeCustomizer(): Observable<PortfolioItemCustomizer> = itemCustomizerSource
    /**
     * The flag subscriptions start as soon as this method is called, before anyone subscribes to
     * the returned stream. Each call gets its own CompositeDisposable.
     */
    override fun observePortfolio(): Observable<PortfolioDataSource> {
        val disposable = CompositeDisposable()
        // true enables positions on the wrapped model and false disables them; stream errors go to
        // RxUtils.onError with this model as the argument.
        disposable.add(data.positionsEnabled().subscribe({
            if (it) {
                portfolioModel.enablePositions()
            } else {
                portfolioModel.disablePositions()
            }
        }, RxUtils.onError(this)))

        // Orders follow the same rule as positions, true enables and false disables, independently
        // of the position flag.
        disposable.add(data.ordersEnabled().subscribe({
            if (it) {
                portfolioModel.enableOrders()
            } else {
                portfolioModel.disableOrders()
            }
        }, RxUtils.onError(this)))

        // The settings subscriptions are cleared when the portfolio stream completes, fails or is disposed.
        return portfolioModel.observePortfolio()
            .doOnComplete(Action { disposable.clear() })
            .doOnError { disposable.clear() }
            .doOnDispose(Action { disposable.clear() })
    }
}
