/*
 * Abstract factory that assembles the home screen's models from app-wide services passed to its
 * constructor. Several methods build on others: the analyst model is made from a trading-central
 * page model and a signal restriction model, and the home screen model also gets its own
 * restriction model. The news model receives a navigator from a private helper. Every method
 * constructs new objects and nothing is cached, so two calls give two separate instances.
 * Subclasses must supply the instrument summary and advanced details models, and they may override
 * the chart model.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApiImpl
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.chart.ChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.DefaultToolbarLogoResolver
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.home.HomeScreenModel
import com.fenvetro.dxmarket.client.ui.home.impl.HomeScreenModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.details.TradeChartDataModelImpl
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModelImpl
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.PortraitChartSettingsNavigator
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartModel
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartModelImpl
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModelImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityNavigatorImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.AndroidSignalRestrictionResources
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModelImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionNavigatorImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralWebPageModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview.AnalystModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview.AnalystModelImpl
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelToolbarResourceProvider

import io.reactivex.Observable

abstract class BaseHomeScreenModelFactory(
    val app: DXMarketApplication,
    private val appDataProvider: AppDataProvider,
    private val preferences: ApplicationPreferences,
    private val walkthroughShowStatusModel: WalkthroughShowStatusModel,
    private val portfolioModelFactory: PortfolioModelFactory,
    private val watchlistDataManager: WatchlistDataManager,
    private val changePlatform: ChangePlatform,
) : HomeScreenModelFactory {

    /**
     * Adapts the caller's callbacks to the navigator's two-argument callback of instrument and
     * flag. Each call converts the instrument to InstrumentTO, asks tradeScreenModelProvider for a
     * trade tab model, and then calls openTradeScreen with the flag in the middle.
     */
    private fun createNewsAvailabilityNavigator(
        controllerHost: ControllerHost,
        tradeScreenModelProvider: (InstrumentTO) -> TradeTabModel,
        openTradeScreen: (InstrumentTO, Boolean, TradeTabModel) -> Unit,
        openUpgradeToReal: () -> Unit,
    ): NewsAvailabilityNavigator = NewsAvailabilityNavigatorImpl(
        appDataProvider,
        controllerHost,
        { instrument, model ->
            openTradeScreen(instrument.toInstrumentTO(), model, tradeScreenModelProvider(instrument.toInstrumentTO()))
        },
        openUpgradeToReal
    )

    /**
     * Trading central web page
     */
    override fun createTradingCentralPageModel(page: TradingCentralPageTO): WebPageModel {
        // File-chooser intents raised by the web page are forwarded to the application's activity
        // navigator.
        val pageNavigator = BaseWebPageNavigator { intent -> app.activityNavigator.startFileChooser(intent) }
        return TradingCentralWebPageModel(page, pageNavigator, app.resources)
    }

    override fun createAnalystViewModel(
        page: TradingCentralPageTO,
        presenter: HomeScreenPresenter
    ): AnalystModel {
        // Both the page model and the signal restriction model are created fresh here, so this
        // analyst model shares neither with models made by other calls.
        return AnalystModelImpl(
            appDataProvider,
            createTradingCentralPageModel(page),
            changePlatform,
            createSignalRestrictionModel(presenter)
        )
    }

    /**
     * Subclasses decide how the instrument summary screen is built.
     */
    abstract override fun createInstrumentSummaryModel(
        presenter: HomeScreenPresenter,
        appNavigator: AppNavigator,
        instrument: Instrument
    ): InstrumentSummaryModel

    override fun createSignalRestrictionModel(presenter: HomeScreenPresenter): SignalRestrictionModel {
        // The signal API is taken from the same appDataProvider passed as the first argument.
        // Restriction navigation is routed through the given home presenter.
        return SignalRestrictionModelImpl(
            appDataProvider,
            appDataProvider.rxApi.tradingCentralApi.signalApi,
            SignalRestrictionNavigatorImpl(presenter),
            AndroidSignalRestrictionResources(app)
        )
    }

    override fun createHomeScreenModel(presenter: HomeScreenPresenter): HomeScreenModel {
        // This gets its own SignalRestrictionModelImpl from createSignalRestrictionModel, distinct
        // from any one built for an analyst view. The toolbar logo is resolved from whitelabel
        // toolbar resources, with the debug preferences also handed to the resolver.
        return HomeScreenModelImpl(
            app,
            preferences,
            presenter,
            appDataProvider,
            walkthroughShowStatusModel,
            DefaultToolbarLogoResolver(
                WhitelabelResourceResolverImpl(
                    WhitelabelToolbarResourceProvider,
                    app.preferences.debugPreferences
                )
            ),
            watchlistDataManager,
            HomeScreenApiImpl(appDataProvider.rxApi),
            createSignalRestrictionModel(presenter),
            changePlatform
        )
    }

    /**
     * Open so that subclasses can replace how the summary chart is assembled.
     */
    open fun createInstrumentChartModel(
        instrument: Instrument,
        appNavigator: AppNavigator,
        controllerHost: ControllerHost
    ): InstrumentSummaryChartModel {
        // Portfolio settings are backed by the user's chart preferences. The portfolio model is
        // given Observable.empty(), a stream that emits nothing and completes at once.
        val portfolioSettingsModel = PortfolioSettingsModelImpl(appDataProvider.userPreferences.chartPrefs)
        val portfolioModel = portfolioModelFactory.createPortfolioWithQuotesPriceModel(
            instrument.symbol,
            portfolioSettingsModel,
            Observable.empty()
        )

        val chartDataModel: ChartDataModel = TradeChartDataModelImpl(
            app,
            appDataProvider.eventProcessor,
            appDataProvider.currentAccount,
            appDataProvider.userPreferences.accountPreferences
        )
        // The instrument's symbol is set on the chart data model before it is combined into
        // ChartModelImpl.
        chartDataModel.setInstrument(instrument.symbol)

        // Chart settings screens opened from the studies list go through this portrait navigator
        // on the given controller host.
        val chartSettingsNavigator = PortraitChartSettingsNavigator(controllerHost)
        val studiesListModel = StudiesListModelImpl(
            app,
            appDataProvider.currentAccount,
            appDataProvider.userPreferences.accountPreferences,
            chartSettingsNavigator,
            appDataProvider
        )

        return InstrumentSummaryChartModelImpl(
            ChartModelImpl(chartDataModel, portfolioModel, studiesListModel),
            { symbols: List<String> ->
                appDataProvider.rxApi.updateSummaryQuoteInstruments(symbols.map { InstrumentTO().apply { symbol = it } })
            },
            appDataProvider,
            appDataProvider.reloginObservable
        )
    }

    override fun createNewsAvailabilityModel(
        presenter: HomeScreenPresenter,
        controllerHost: ControllerHost,
        tradeScreenModelProvider: (InstrumentTO) -> TradeTabModel,
        openTradeScreen: (InstrumentTO, Boolean, TradeTabModel) -> Unit,
        openUpgradeToReal: () -> Unit
    ): NewsAvailabilityModel {
        // The news model receives a navigator built by createNewsAvailabilityNavigator from the
        // caller's trade and upgrade callbacks. The presenter parameter is not passed on.
        return NewsAvailabilityModelImpl(
            appDataProvider,
            createNewsAvailabilityNavigator(controllerHost, tradeScreenModelProvider, openTradeScreen, openUpgradeToReal)
        )
    }

    /**
     * Subclasses supply the advanced details model and receive both the home navigator and the app
     * navigator for it.
     */
    abstract override fun createAdvancedInstrumentDetailsModel(
        presenter: HomeScreenPresenter,
        navigator: HomeScreenNavigator,
        appNavigator: AppNavigator,
        instrument: Instrument
    ): AdvancedInstrumentDetailsModel

}
