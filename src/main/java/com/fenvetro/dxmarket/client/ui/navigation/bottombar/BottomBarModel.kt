/*
 * Sits between BottomBarViewController and the presenter: the open methods forward navigation,
 * setTab and tabObservable carry the selected tab, and Data supplies badge counts, margin state
 * and metrics.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel.MarginState
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.metrics.MetricsDataModel
import io.reactivex.Observable

/**
 * The Model for [BottomBarController].
 */
interface BottomBarModel {

    val data: Data

    fun openHomeScreen()

    fun openBalanceScreen()

    fun openMyTradesScreen()

    fun openMoreScreen()

    /**
     * Pushes the tab that tabObservable then emits to the bar.
     */
    fun setTab(tab: BottomBarController.Tab)

    fun tabObservable(): Observable<BottomBarController.Tab>

    fun openSearchScreen()

    interface Data {
        fun positionsAmountObservable(): Observable<Int>
        fun alertsAmountObservable(): Observable<Int>
        fun marginStateObservable(): Observable<MarginState>
        val metricsDataModel: MetricsDataModel
    }
}
