/*
 * Declares the watchlist contract: a Flow of all watchlists, per-tab content for one watchlist,
 * and create, delete and rename calls whose outcome comes as a Result inside a Flow.
 */
package com.fenvetro.dxmarket.client.session.api.watchlists

import com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface WatchListsApi {

    fun getWatchList(tabId: String, watchlistId: Int): Flow<HomeTabContentResponseTO>

    val watchLists: Flow<List<WatchlistTO>>

    val signalApi: SignalApi
    val homeScreenApi: HomeScreenApi

    fun createWatchList(name: String): Flow<Result<String>>

    fun deleteWatchList(id: Int): Flow<Result<Boolean>>

    /**
     * Unlike the other changes, this returns nothing, so callers get no success or failure signal.
     */
    fun editInstrumentList(watchlistId: Int, instruments: List<String>)

    fun rename(watchlistId: Int, name: String): Flow<Result<String>>
}
