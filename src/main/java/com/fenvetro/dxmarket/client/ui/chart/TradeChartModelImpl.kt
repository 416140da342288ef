/*
 * Adapts a TradeChartModel to BaseTradeChartModel. It passes the wrapped model's instrument,
 * portfolio model and chart data model to BaseChartModelImpl and exposes its chart, studies and
 * settings values directly.
 */
package com.fenvetro.dxmarket.client.ui.chart

import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi

import io.reactivex.Observable

open class TradeChartModelImpl(
    private val tradeChartModel: TradeChartModel,
    chartLoadingTraceName : String,
    transportApi: RxTransportApi,
    reloginObservable: Observable<Unit>
) : BaseChartModelImpl(
        tradeChartModel.chartDataModel.params.instrument,
        tradeChartModel.portfolioModel,
        tradeChartModel.chartDataModel,
        chartLoadingTraceName,
        transportApi,
        reloginObservable
    ), BaseTradeChartModel {

    override val chartDataModel = tradeChartModel.chartDataModel
    override val studiesListModel = tradeChartModel.studiesListModel

    /**
     * Taken from the chart data model, and ChartViewController registers its tools holder with
     * this processor's performer.
     */
    override val eventProcessor: AndroidEventProcessor = tradeChartModel.chartDataModel.eventProcessor
    /**
     * Read from the wrapped model on each access rather than copied once.
     */
    override val isSettingsAvailable: Boolean get() = tradeChartModel.isSettingsAvailable

    override fun fetchChartAndPortfolio() {
        // Base fetching runs first, then the saved study settings are loaded into the studies
        // list.
        super.fetchChartAndPortfolio()
        studiesListModel.loadChartSettings()
    }
}
