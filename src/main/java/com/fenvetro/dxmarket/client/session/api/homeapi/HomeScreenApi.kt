/*
 * Describes what the home screen consumes: account, position, trend, hot-instrument and mini-chart
 * streams, the watchlist and signal sub-APIs, and three calls that refresh or change the trends
 * settings.
 */
package com.fenvetro.dxmarket.client.session.api.homeapi

import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.TopMoversResponseTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.account.AccountsResponseTO
import com.fenvetro.dxmarket.api.home.HomeTabTO
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.api.watchlists.WatchListsApi
import com.fenvetro.dxmarket.client.session.objects.Position

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface HomeScreenApi {
    fun forceUpdateTrends()
    /**
     * Only this stream is a coroutine Flow; the rest are RxJava Observables, so consumers need
     * both libraries to collect them.
     */
    val homeTabs: Flow<List<HomeTabTO>>
    val trendingQuotes: Observable<TopMoversResponseTO>
    val hotQuotes: Observable<HotInstrumentsResponseTO>
    val accounts: Observable<AccountsResponseTO>
    val aggregatedPosition: Observable<List<Position>>
    val currentAccount: Observable<AccountTO>
    val watchlistsApi: WatchListsApi
    val signalApi: SignalApi
    val quotesForCategory: Observable<List<LeanMiniChartTO>>
    fun updateTrendsAmount(amount: Int)
    fun updateTrendsPeriod(timeTypeEnum: TimeTypeEnum)
}
