/*
 * Builds one watchlist data model fed by the home screen API's hot quotes stream. Both the mini
 * charts and the signal symbols come from the hot quotes' instruments, keeping only the
 * MiniChartTO entries. Signal requests and results go through the API's hot-specific signal
 * methods. Navigation to instrument summary, upgrade and signal details is taken from the home
 * screen presenter as method references, and favorites come from the favorite list manager's
 * observable.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.hot

import com.fenvetro.dxmarket.api.quote.MiniChartTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.LegacyChartDataProvider
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.SignalDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.util.FavoriteListManager
import com.fenvetro.dxmarket.client.util.LogoFileLoader

class HotListModelImpl constructor(
    homeScreenPresenter: HomeScreenPresenter,
    homeScreenApi: HomeScreenApi,
    dxTraceProvider: DxTraceProvider,
    applicationPreferences: ApplicationPreferences,
    favoriteListManager: FavoriteListManager,
    appDataProvider: AppDataProvider,
    logoFileLoader: LogoFileLoader,
) : HotListModel {
    /**
     * Created once with this object, so every reader of dataModel gets the same instance.
     */
    override val dataModel: WatchListDataModel<WatchListRowData> =
        WatchListDataModelImpl(
            applicationPreferences = applicationPreferences,
            homeScreenApi = homeScreenApi,
            openInstrumentSummary = homeScreenPresenter::openInstrumentSummary,
            openContinueRegistration = homeScreenPresenter::openUpgradeToReal,
            miniChartsProvider = LegacyChartDataProvider("hot_instruments_tab", homeScreenApi.hotQuotes
                .map { it.instruments }
                .map { instruments -> instruments.filterIsInstance<MiniChartTO>() }, dxTraceProvider)
                .miniCharts,
            signalDataModel = SignalDataModel(
                // symbols of the hot instruments, used to request their signals
                signalTrigger = homeScreenApi.hotQuotes
                    .map { it.instruments.filterIsInstance<MiniChartTO>().map { chart: MiniChartTO -> chart.quote.instrument.symbol } },
                requestSignalsForInstruments = { homeScreenApi.signalApi.requestSignalsForHot(it) },
                signalsProvider = homeScreenApi.signalApi.signalsForHot,
                openSignalDetails = homeScreenPresenter::openSignal,
                appDataProvider = appDataProvider
            ),
            listToShowAsFavorites = favoriteListManager.getFavoritesObservable(),
            logoFileLoader = logoFileLoader
        )
}
