package com.fenvetro.dxmarket.client.walkthrough.api

import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.TopMoversResponseTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.account.AccountsResponseTO
import com.fenvetro.dxmarket.api.home.HomeTabTO
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.api.watchlists.WatchListsApi
import com.fenvetro.dxmarket.client.session.objects.Position
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * Passes every call through to the wrapped api, except watchlists, which are served from the fixed
 * walkthrough data.
 */
class WalkthroughHomeScreenApi(
        private val wrapped: HomeScreenApi,
        data: WalkthroughData
) : HomeScreenApi {
    /**
     * Built once, so every watchlistsApi read returns the same instance. It reports the wrapped
     * api, not this wrapper, as its home screen api, and it shares the wrapped signal api.
     */
    override val watchlistsApi: WatchListsApi = WalkthroughWatchlistsApi(data, wrapped, wrapped.signalApi)

    // HomeScreenApi
    override val homeTabs: Flow<List<HomeTabTO>> get() = wrapped.homeTabs
    override val hotQuotes: Observable<HotInstrumentsResponseTO> get() = wrapped.hotQuotes
    override val trendingQuotes: Observable<TopMoversResponseTO> get() = wrapped.trendingQuotes
    override val quotesForCategory: Observable<List<LeanMiniChartTO>> get() = wrapped.quotesForCategory
    override fun forceUpdateTrends() = wrapped.forceUpdateTrends()
    override fun updateTrendsAmount(amount: Int) = wrapped.updateTrendsAmount(amount)
    override fun updateTrendsPeriod(timeTypeEnum: TimeTypeEnum) = wrapped.updateTrendsPeriod(timeTypeEnum)
    override val accounts: Observable<AccountsResponseTO> get() = wrapped.accounts
    override val currentAccount: Observable<AccountTO> get() = wrapped.currentAccount
    override val aggregatedPosition: Observable<List<Position>> get() = wrapped.aggregatedPosition
    /**
     * This is the only member not answered by the wrapped api.
     */
    // watchlistsApi above
    override val signalApi: SignalApi get() = wrapped.signalApi

}
