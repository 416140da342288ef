/*
 * Feeds the watchlist's trends tab. It asks the home screen API for trending quotes, takes one of
 * four top-mover lists from each response and turns it into mini-chart items for a shared
 * watchlist data model. Two filter handlers hold the chosen period and trend type. A period change
 * is sent to the API, while a trend-type change only forces a refresh and is applied locally when
 * the new response is mapped. Signals are requested for the symbols of whichever list is currently
 * shown.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.trends

import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.objects.TopMovers
import com.fenvetro.dxmarket.client.session.objects.toMiniChartTO
import com.fenvetro.dxmarket.client.session.objects.toTopMovers
import com.fenvetro.dxmarket.client.ui.home.watchlist.WatchlistFilterHandler
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.LegacyChartDataProvider
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.SignalDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType.MOST_BUYING
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType.MOST_FALLING
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType.MOST_RISING
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType.MOST_SELLING
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.util.FavoriteListManager
import com.fenvetro.dxmarket.client.util.LogoFileLoader

internal class TrendsModelImpl(
    private val homeScreenPresenter: HomeScreenPresenter,
    private val homeScreenApi: HomeScreenApi,
    private val dxTraceProvider: DxTraceProvider,
    private val applicationPreferences: ApplicationPreferences,
    favoriteListManager: FavoriteListManager,
    private val appDataProvider: AppDataProvider,
    private val logoFileLoader: LogoFileLoader
) : TrendsModel {

    /**
     * Starting filter values: periodType is also sent to the API once during data model setup, and
     * the handlers read both back as currentFilterType.
     */
    private var periodType: TimeTypeEnum = TimeTypeEnum.LAST_DAY
    private var trendsType: TrendsType = MOST_BUYING

    private val topMoversPeriodUpdate: (TimeTypeEnum) -> Unit = { timeTypeEnum ->
        homeScreenApi.updateTrendsPeriod(timeTypeEnum)
    }
    private var topMoversForceUpdate: () -> Unit = { homeScreenApi.forceUpdateTrends() }
    /**
     * Built during construction, so the fields and lambdas declared above must stay above this
     * line; the handlers declared below are initialized after it, and initDataModel does not use
     * them.
     */
    override val dataModel = initDataModel(favoriteListManager)

    override val sortingHandler: WatchlistFilterHandler<TrendsType> = initSortingHandler()
    override val periodHandler: WatchlistFilterHandler<TimeTypeEnum> = initPeriodHandler()

    private fun initDataModel(favoriteListManager: FavoriteListManager): WatchListDataModelImpl {
        homeScreenApi.updateTrendsAmount(15)
        topMoversPeriodUpdate(periodType)
        val miniCharts = homeScreenApi.trendingQuotes
            .map { it.toTopMovers() }
            .map { response -> getTrendList(response).map { it.toMiniChartTO() } }
        // Symbols of the currently shown trend list, used to request their signals
        val symbols = miniCharts.map { charts -> charts.map { it.quote.instrument.symbol } }
        // Signals are requested through this lambda for the symbol lists derived above, and their
        // results are read from signalsForTrends.
        val signalDataModel = SignalDataModel(
            symbols,
            { trendSymbols -> homeScreenApi.signalApi.requestSignalsForTrends(trendSymbols) },
            homeScreenApi.signalApi.signalsForTrends,
            homeScreenPresenter::openSignal,
            appDataProvider
        )

        return WatchListDataModelImpl(
            applicationPreferences = applicationPreferences,
            homeScreenApi = homeScreenApi,
            openInstrumentSummary = homeScreenPresenter::openInstrumentSummary,
            openContinueRegistration = homeScreenPresenter::openUpgradeToReal,
            miniChartsProvider = LegacyChartDataProvider(
                "trends_tab",
                miniCharts,
                dxTraceProvider
            ).miniCharts,
            signalDataModel,
            listToShowAsFavorites = favoriteListManager.getFavoritesObservable(),
            logoFileLoader
        )
    }

    private fun initPeriodHandler() = object : WatchlistFilterHandler<TimeTypeEnum> {

        // Stored before the API call, so currentFilterType already reports the new period.
        override fun onFilterChanged(option: TimeTypeEnum) {
            periodType = option
            topMoversPeriodUpdate(option)
        }

        override val currentFilterType: TimeTypeEnum get() = periodType
    }

    private fun initSortingHandler() = object : WatchlistFilterHandler<TrendsType> {

        // The chosen type is never sent to the API; forcing an update brings a fresh response,
        // which the mapping in initDataModel filters with the new trendsType.
        override fun onFilterChanged(option: TrendsType) {
            trendsType = option
            topMoversForceUpdate.invoke()
        }

        override val currentFilterType: TrendsType get() = trendsType
    }

    /**
     * This is an exhaustive when with no else branch, so a new TrendsType value will not compile
     * until it gets a branch here.
     */
    private fun getTrendList(topMoversResponse: TopMovers) = when (trendsType) {
        MOST_BUYING -> topMoversResponse.mostBuying
        MOST_FALLING -> topMoversResponse.mostFalling
        MOST_SELLING -> topMoversResponse.mostSelling
        MOST_RISING -> topMoversResponse.mostRising
    }
}
