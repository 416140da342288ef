/*
 * Abstract base for fullscreen chart models that inherits chart loading from TradeChartModelImpl,
 * built with the fixed "full_screen_chart" string, and re-declares the fullscreen-specific members
 * as abstract. Subclasses must supply close, start-failure handling, preferences and the indicator
 * actions.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen

import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModelImpl
import io.reactivex.Observable

abstract class FullScreenChartModelImpl(
    tradeChartModel: TradeChartModel,
    transportApi: RxTransportApi,
    reloginObservable: Observable<Unit>
) : TradeChartModelImpl(tradeChartModel, "full_screen_chart", transportApi, reloginObservable),
    FullScreenChartModel {

    override abstract fun close()
    override abstract fun onFailStart()

    override abstract val userPreferences: UserPreferences

    override abstract fun deleteIndicator(index: Int)
    override abstract fun editIndicator(index: Int)
}
