/*
 * Implements the model by forwarding each open call to the matching BottomBarPresenter method and
 * relaying tabs through a subject. Its Data is built once, at construction, from the transport
 * API's account, aggregated positions and active alerts streams.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BottomBarModelImpl(
    private val bottomBarPresenter: BottomBarPresenter,
    val transportApi: RxTransportApi,
    plPrinter: NumberIndicatorPrinter
) : BottomBarModel {
    /**
     * BehaviorSubject with no seed: subscribers get nothing until setTab is first called, after
     * which each new subscriber receives the latest tab immediately.
     */
    private val tabSubject = BehaviorSubject.create<BottomBarController.Tab>()
    override val data: BottomBarDataModelImpl = BottomBarDataModelImpl(
        transportApi.observeCurrentAccount(),
        transportApi.aggregatedPositions,
        transportApi.activeAlerts,
        plPrinter
    )

    override fun openHomeScreen() {
        bottomBarPresenter.openHomeScreen()
    }

    override fun openBalanceScreen() {
        bottomBarPresenter.openAccountBalance()
    }

    /**
     * The trades tab opens the presenter's positions screen.
     */
    override fun openMyTradesScreen() {
        bottomBarPresenter.openPositions()
    }

    override fun openMoreScreen() {
        bottomBarPresenter.openMoreScreen()
    }

    override fun setTab(tab: BottomBarController.Tab) {
        tabSubject.onNext(tab)
    }

    override fun tabObservable(): Observable<BottomBarController.Tab> = tabSubject

    override fun openSearchScreen() {
        bottomBarPresenter.openSearch()
    }
}
