/*
 * Base for chart screen view models: each subclass supplies the TradeChartModel, and the shared
 * code here edits its indicators, detaches event listeners and clears the app data provider when
 * the ViewModel is cleared.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import androidx.lifecycle.ViewModel
import com.fenvetro.dxmarket.client.model.event.EventManager
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer

abstract class ChartViewModelAbstract(
    val uiEventPerformers: List<UIEventPerformer>,
    val appDataProvider: AppDataProvider,
    val transportApi: RxTransportApi
) : ViewModel() {

    abstract fun getTradeChartModel(): TradeChartModel

    open fun cleanAndFinish() = Unit

    /**
     * Maps the list position through correctIndicatorIndex against the studies list's indicators
     * before removing it from the params holder. It then calls saveChartSettings so the data model
     * can store the change.
     */
    fun deleteIndicator(index: Int) {
        val indicators = getTradeChartModel().studiesListModel.indicators
        getTradeChartModel().apply {
            chartDataModel.params.indicatorsHolder.remove(
                correctIndicatorIndex(indicators, index)
            )
            chartDataModel.saveChartSettings()
        }
    }

    /**
     * Widened to public so code outside the ViewModel can call it; it also clears appDataProvider
     * after the base cleanup.
     */
    public override fun onCleared() {
        super.onCleared()
        appDataProvider.clear()
    }

    /**
     * A null manager is ignored; otherwise it is removed as a listener from the api's eventsLO.
     */
    fun unregisterEventManager(eventManager: EventManager?) {
        if (eventManager != null) {
            appDataProvider.api.eventsLO.removeLiveObjectListener(eventManager)
        }
    }
}
