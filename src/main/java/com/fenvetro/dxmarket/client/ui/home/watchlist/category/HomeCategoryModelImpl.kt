/*
 * Builds the category watchlist for one home tab by feeding a shared WatchlistWithCategoryModel
 * into a WatchListDataModelImpl. The category model's cell stream serves two purposes: it is the
 * mini-chart source, and it is mapped to symbol names that trigger hot-signal requests, so signals
 * follow the instruments currently shown. Writes to selected are passed on to the category model.
 * stop() hands teardown to that model's onDestroy, and the tab's fixed id picks the empty-state
 * content once at construction.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.category

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.ui.home.HomeTab
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.HomeTabCell
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.NoDataContent
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.SignalDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistWithCategoryModel
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.util.FavoriteListManager
import com.fenvetro.dxmarket.client.util.LogoFileLoader
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable

class HomeCategoryModelImpl(
    homeScreenPresenter: HomeScreenPresenter,
    homeScreenApi: HomeScreenApi,
    applicationPreferences: ApplicationPreferences,
    favoriteListManager: FavoriteListManager,
    appDataProvider: AppDataProvider,
    private val watchlistWithCategoryModel: WatchlistWithCategoryModel,
    homeTab: HomeTab,
    logoFileLoader: LogoFileLoader,
) : HomeCategoryModel<WatchListRowData> {

    override val data: WatchListDataModel<WatchListRowData>

    /**
     * The backing field answers reads, and every write is also pushed to the category model; no
     * range check is made here, so callers must pass an index within categories.
     */
    override var selected: Int = 0
        set(value) {
            field = value
            watchlistWithCategoryModel.selectedCategoryIndex = value
        }

    override val tabId: String = homeTab.id

    override val categories: List<String> = homeTab.categories

    /**
     * Computed once from the tab id, so the empty-state content stays fixed for the lifetime of
     * this instance.
     */
    override val noDataContent: NoDataContent = getNoDataContent(homeTab)

    init {
        // Each emission of category cells becomes a list of symbol names, and requestSignalsForHot
        // is called with such a list, so signals track the same instruments as the rows.
        val signalDataModel = SignalDataModel(
            signalTrigger = watchlistWithCategoryModel.data.dataOnlyObservable().extractSymbolNames(),
            requestSignalsForInstruments = { symbols: List<String> -> homeScreenApi.signalApi.requestSignalsForHot(symbols) },
            signalsProvider = homeScreenApi.signalApi.signalsForHot,
            openSignalDetails = homeScreenPresenter::openSignal,
            appDataProvider = appDataProvider,
        )
        data = WatchListDataModelImpl(
            applicationPreferences = applicationPreferences,
            homeScreenApi = homeScreenApi,
            openInstrumentSummary = homeScreenPresenter::openInstrumentSummary,
            openContinueRegistration = homeScreenPresenter::openUpgradeToReal,
            miniChartsProvider = watchlistWithCategoryModel.data,
            signalDataModel = signalDataModel,
            listToShowAsFavorites = favoriteListManager.getFavoritesObservable(),
            logoFileLoader = logoFileLoader,
        )
    }

    private fun Observable<List<HomeTabCell>>.extractSymbolNames(): Observable<List<String>> {
        return map(::extractSymbolNames)
    }

    /**
     * Keeps list order and duplicates; for example, three cells where two share a symbol give a
     * three-element list with that name twice.
     */
    private fun extractSymbolNames(data: List<HomeTabCell>): List<String> {
        return data.map { it.chartData.quote.symbolTO.name }
    }

    override fun stop() {
      watchlistWithCategoryModel.onDestroy()
    }

    private fun getNoDataContent(homeTab: HomeTab): NoDataContent {
        // Only the ids trendsTab and hotTab get the icon-less watchlist_no_data message; every
        // other id gets the appearance-row icon with tab_category_no_data.
        return when (homeTab.id) {
            "trendsTab",
            "hotTab",
            -> NoDataContent(
                icon = null,
                message = R.string.watchlist_no_data,
            )
            else -> NoDataContent(
                icon = R.drawable.ic_home_screen_appearance_row,
                message = R.string.tab_category_no_data,
            )
        }
    }
}
