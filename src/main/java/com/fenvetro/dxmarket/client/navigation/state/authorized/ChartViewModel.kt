/*
 * Builds a fullscreen chart on top of the chart model that the application already shares. It
 * wraps that shared model's data model and studies list instead of loading new ones. The init
 * block reads the shared TradeChartModel, so one must be registered with the application before
 * this view model is created. cleanAndFinish later drops that shared model together with the order
 * editor holder.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.FullscreenChartDataModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.FullscreenStudiesListModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.FullscreenTradeChartModel
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.ChartSettingsNavigator

class ChartViewModel(
    transportApi: RxTransportApi,
    uiEventPerformers: List<UIEventPerformer>,
    appDataProvider: AppDataProvider,
    private val app: DXMarketApplication,
    chartSettingsNavigator: ChartSettingsNavigator
) : ChartViewModelAbstract(uiEventPerformers, appDataProvider, transportApi) {

    private val tradeChartModel: TradeChartModel

    init {
        val sharedChart = app.getSharedModel(TradeChartModel::class.java).get()
        // The fullscreen data model starts from the shared chart's current params and also gets
        // the shared data model, so the fullscreen view opens on the same settings.
        val chartParams = sharedChart.chartDataModel.params.chartParams
        // The fullscreen studies list wraps the shared one, so indicator changes made here go
        // through the shared list, with the navigator handling the settings screens.
        val studiesListModel =
            FullscreenStudiesListModel(sharedChart.studiesListModel, chartSettingsNavigator)
        tradeChartModel = FullscreenTradeChartModel(
            sharedChart,
            FullscreenChartDataModel(
                chartParams,
                sharedChart.chartDataModel,
                appDataProvider.userPreferences.accountPreferences,
                appDataProvider.currentAccount
            ),
            studiesListModel
        )
    }

    /**
     * Releases both application-wide models by class; models that are not registered are skipped,
     * as the method name says.
     */
    override fun cleanAndFinish() {
        app.cleanModelIfExist(TradeChartModel::class.java)
        app.cleanModelIfExist(OrderEditorDataHolder::class.java)
    }

    override fun getTradeChartModel(): TradeChartModel {
        return tradeChartModel
    }
}
