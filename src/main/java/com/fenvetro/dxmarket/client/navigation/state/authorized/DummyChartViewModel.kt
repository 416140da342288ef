/*
 * Supplies a chart view model whose TradeChartModel is an inert placeholder. The placeholder has
 * default params, an empty data id, a portfolio fed by an empty stream and settings reported as
 * unavailable. Its listener, save, restore, instrument and settings methods do nothing. Inherited
 * deleteIndicator edits only the in-memory params here, because saveChartSettings is a no-op.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import android.os.Bundle
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.portfolio.DefaultPortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.api.mobtr.EventProcessorImpl
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.navigation.trade.BasePortfolioModelFactory
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.details.EmptyChartParamsListener
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsFacade
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsProviderFacade
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModelImpl
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.ChartSettingsNavigator
import com.fenvetro.dxmarket.client.util.DefaultChartParamsStringProvider
import io.reactivex.Observable

class DummyChartViewModel(
    uiEventPerformers: List<UIEventPerformer>,
    appDataProvider: AppDataProvider,
    transportApi: RxTransportApi,
    app: DXMarketApplication
) : ChartViewModelAbstract(uiEventPerformers, appDataProvider, transportApi) {

    /**
     * Built from the provider and the app resources; used once below to create the portfolio
     * model.
     */
    private val portfolioModelFactory = BasePortfolioModelFactory(appDataProvider, app.resources)

    private val tradeChartModel: TradeChartModel = object : TradeChartModel {

        override val chartDataModel: ChartDataModel = object : ChartDataModel {

            // The params wrap a fresh ChartParams with a listener object that adds no overrides to
            // EmptyChartParamsListener, plus default strings taken from the app.
            override val params: ChartParamsProviderFacade = ChartParamsFacade(
                ChartParams(object : EmptyChartParamsListener {}, DefaultChartParamsStringProvider(
                    app
                ))
            )

            override val chartDataId: String = ""

            // The event processor is a real instance built on the app preferences, unlike the
            // no-op methods below.
            override val eventProcessor: AndroidEventProcessor =
                EventProcessorImpl(app.preferences)

            override var portfolioDataSource: PortfolioDataSource? = DefaultPortfolioDataSource()

            override fun addChartStateListener(listener: ChartDataModel.ChartStateListener) {}

            override fun removeChartStateListener(listener: ChartDataModel.ChartStateListener) {}

            // save returns an empty Bundle and restore ignores its input, so no chart state
            // survives recreation.
            override fun save(): Bundle = Bundle()

            override fun restore(bundle: Bundle) {}

            override fun setInstrument(symbol: String) {}

            override fun loadChartSettings() {}

            override fun saveChartSettings() {}
        }

        // The studies list gets an empty id and a navigator whose openIndicatorsSettings does
        // nothing, so asking for indicator settings has no effect here.
        override val studiesListModel = StudiesListModelImpl(app, "",
            appDataProvider.userPreferences.accountPreferences, object : ChartSettingsNavigator{
                override fun openIndicatorsSettings(studiesListModel: StudiesListModel) {}
            }, appDataProvider)

        // Observable.empty() completes without emitting, so the portfolio model receives no data.
        override val portfolioModel: PortfolioModel = portfolioModelFactory.create(Observable.empty())

        // Reports settings as unavailable on every read.
        override val isSettingsAvailable get() = false
    }

    override fun getTradeChartModel(): TradeChartModel = tradeChartModel
}
