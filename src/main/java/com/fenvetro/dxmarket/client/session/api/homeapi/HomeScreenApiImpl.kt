/*
 * Implements HomeScreenApi by passing every member through to one RxTransportApi. Most streams are
 * fetched once in property initializers at construction. homeTabs and quotesForCategory are
 * getters instead, so they ask the transport again on each access. The watchlist API is built from
 * this object and the signal API taken from the transport.
 */
package com.fenvetro.dxmarket.client.session.api.homeapi

import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.TopMoversResponseTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.account.AccountsResponseTO
import com.fenvetro.dxmarket.api.home.HomeTabTO
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.api.watchlists.WatchListsApi
import com.fenvetro.dxmarket.client.session.api.watchlists.WatchListsApiImpl
import com.fenvetro.dxmarket.client.session.objects.Position

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

class HomeScreenApiImpl constructor(
    private val transportApi: RxTransportApi
) : HomeScreenApi {

    override fun forceUpdateTrends() {
        transportApi.forceUpdateTrends()
    }

    override val homeTabs: Flow<List<HomeTabTO>>
        get() = transportApi.homeTabs

    override val trendingQuotes: Observable<TopMoversResponseTO> = transportApi.trends

    override val hotQuotes: Observable<HotInstrumentsResponseTO> = transportApi.hotInstruments

    override val signalApi: SignalApi = transportApi.tradingCentralApi.signalApi

    override val aggregatedPosition: Observable<List<Position>> = transportApi.aggregatedPositions

    /**
     * observeAccounts runs once here, and currentAccount below is derived from this same instance.
     * Kotlin runs initializers in declaration order, so accounts must stay above currentAccount.
     */
    override val accounts: Observable<AccountsResponseTO> = transportApi.observeAccounts()

    // First account of each response; responses without accounts are skipped.
    override val currentAccount: Observable<AccountTO> = accounts
        .map { it.accounts.toList() }
        .map { if (it.isEmpty()) AccountTO.EMPTY else it.first() }
        .filter { it != AccountTO.EMPTY }

    /**
     * Gets this while construction is still running; the stored properties it might read are all
     * initialized above it. The internal API is passed as a lambda, so it is read on demand.
     */
    override val watchlistsApi: WatchListsApi = WatchListsApiImpl(
        { transportApi.internalApi },
        this,
        signalApi
    )

    override val quotesForCategory: Observable<List<LeanMiniChartTO>>
        get() = transportApi.sharedDataApi.miniCharts()

    override fun updateTrendsAmount(amount: Int) {
        transportApi.updateTrendsAmount(amount)
    }

    override fun updateTrendsPeriod(timeTypeEnum: TimeTypeEnum) {
        transportApi.updateTrendsPeriod(timeTypeEnum)
    }
}
