/*
 * Serves watchlist data from fixed walkthrough data instead of a server. The watchlist and content
 * flows each emit one value taken from WalkthroughData and then complete. Create, rename and
 * delete return flows that complete without emitting, and instrument edits do nothing. The home
 * screen and signal apis are passed in and exposed unchanged.
 */
package com.fenvetro.dxmarket.client.walkthrough.api

import com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.api.watchlists.WatchListsApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class WalkthroughWatchlistsApi(
        private val data: WalkthroughData,
        override val homeScreenApi: HomeScreenApi,
        override val signalApi: SignalApi
) : WatchListsApi {
    override val watchLists: Flow<List<WatchlistTO>> = flow {
        (data.customWatchlistsResponse.watchlists.privateWatchlists.toList() as List<WatchlistTO>).also {
            emit(it)
        }
    }

    override fun createWatchList(name: String): Flow<Result<String>> = emptyFlow()

    override fun rename(watchlistId: Int, name: String): Flow<Result<String>> = emptyFlow()

    override fun editInstrumentList(watchlistId: Int, instruments: List<String>) {

    }

    /**
     * Both arguments are ignored, so every call emits the same favorites content.
     */
    override fun getWatchList(tabId: String, watchlistId: Int): Flow<HomeTabContentResponseTO> = flow {
        emit(data.customFavoritesWatchlistContentResponse)
    }

    override fun deleteWatchList(id: Int): Flow<Result<Boolean>> = emptyFlow()
}
