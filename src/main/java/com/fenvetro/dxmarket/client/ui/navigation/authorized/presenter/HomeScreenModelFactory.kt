package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.home.HomeScreenModel
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview.AnalystModel

/**
 * This is a dedicated factory for models related to the home screen and its children.
 * Each model is created for a given [HomeScreenPresenter].
 */
interface HomeScreenModelFactory {

    /**
     * Creates [HomeScreenModel] for the home screen.
     */
    fun createHomeScreenModel(presenter: HomeScreenPresenter): HomeScreenModel

    /**
     * Creates [AdvancedInstrumentDetailsModel] for the given instrument.
     */
    fun createAdvancedInstrumentDetailsModel(
        presenter: HomeScreenPresenter,
        navigator: HomeScreenNavigator,
        appNavigator: AppNavigator,
        instrumentTO: Instrument,
    ): AdvancedInstrumentDetailsModel

    /**
     * Creates [InstrumentSummaryModel] for the given instrument.
     */
    fun createInstrumentSummaryModel(
        presenter: HomeScreenPresenter,
        appNavigator: AppNavigator,
        instrumentTO: Instrument
    ): InstrumentSummaryModel

    /**
     * Creates a [WebPageModel] for a Trading Central page
     */
    fun createTradingCentralPageModel(page: TradingCentralPageTO): WebPageModel

    /**
     * Creates an [AnalystModel] for an analyst view page
     */
    fun createAnalystViewModel(
        page: TradingCentralPageTO,
        presenter: HomeScreenPresenter
    ): AnalystModel

    /**
     * Creates an instance of the [SignalRestrictionModel]
     */
    fun createSignalRestrictionModel(presenter: HomeScreenPresenter): SignalRestrictionModel

    /**
     * Creates a [NewsAvailabilityModel] for the given [HomeScreenPresenter]. Unlike the other
     * models here, it receives no navigator: opening the trade screen and the upgrade-to-real flow
     * are passed in as functions, and [TradeTabModel] instances come from
     * [tradeScreenModelProvider]. These callbacks take [InstrumentTO] rather than the session
     * [Instrument] used by the instrument detail models, and [openTradeScreen] also takes a
     * canGoBack flag and the [TradeTabModel] to show.
     */
    fun createNewsAvailabilityModel(
        presenter: HomeScreenPresenter,
        controllerHost: ControllerHost,
        tradeScreenModelProvider: (InstrumentTO) -> TradeTabModel,
        openTradeScreen: (instrument: InstrumentTO, canGoBack: Boolean, tradeTabModel: TradeTabModel) -> Unit,
        openUpgradeToReal: () -> Unit,
    ): NewsAvailabilityModel

}
