/*
 * Exposes watchlist operations over a TransportApi obtained from a supplier, turning its
 * callback-based actions into Kotlin flows. Create, delete and rename each start the action inside
 * a channelFlow, and the action's response or failure callback sends one Result into that channel.
 * A response whose ErrorTO is not EMPTY becomes a WatchListsApiException failure, while a
 * transport failure passes its ActionException through unchanged, and both are logged to
 * FullStory. Editing a watchlist's instruments returns nothing to the caller and only logs errors.
 */
package com.fenvetro.dxmarket.client.session.api.watchlists

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistCreateResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistRenameResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistsResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentResponseTO
import com.fenvetro.dxmarket.client.session.api.ActionException
import com.fenvetro.dxmarket.client.session.api.Actions
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.lo.toFlow
import com.fullstory.FS
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map

/**
 * mobtrApi is invoked anew for each operation, so each call uses whichever TransportApi the
 * supplier returns at that moment.
 */
class WatchListsApiImpl(
    private val mobtrApi: () -> TransportApi,
    override val homeScreenApi: HomeScreenApi,
    override val signalApi: SignalApi,
) : WatchListsApi {
    /**
     * Evaluated once during construction, so this flow stays bound to the TransportApi returned
     * then; each response is reduced to its private watchlists only.
     */
    override val watchLists: Flow<List<WatchlistTO>> =
        mobtrApi().watchLists.toFlow<WatchlistsResponseTO>().map {
            it.watchlists.privateWatchlists.toList()
        }

    /**
     * Sends at most one Result but never closes itself, so a caller wanting a single outcome must
     * stop collecting, for example with first().
     */
    override fun createWatchList(name: String): Flow<Result<String>> = channelFlow {
        mobtrApi().actions.createWatchlist(
            name,
            Actions.ActionResultCallback(
                {
                    // The producer scope is passed along so the handler can send the outcome into
                    // this flow's channel.
                    onCreateWatchListResponse(name, this, it)
                },
                {
                    onCreateWatchListFailure(name, this, it)
                }
            )
        )
        // keep the flow open until the collector cancels it
        awaitClose()
    }

    override fun getWatchList(
        tabId: String,
        watchlistId: Int
    ): Flow<HomeTabContentResponseTO> {
        // The transport expects the watchlist id as a String, so 42 is sent as "42".
        return mobtrApi().getHomeTabsContent(tabId, watchlistId.toString()).toFlow()
    }

    /**
     * Returns as soon as the action is issued; the caller gets no success or failure signal, since
     * both callbacks only log.
     */
    override fun editInstrumentList(
        watchlistId: Int,
        instruments: List<String>
    ) {
        mobtrApi().actions.editWatchlistContent(
            watchlistId,
            instruments,
            Actions.ActionResultCallback(
                {
                    onEditInstrumentsResponse(watchlistId, it)
                },
                {
                    onEditInstrumentsFailure(watchlistId, it)
                }
            )
        )
    }

    private fun onEditInstrumentsFailure(
        watchlistId: Int,
        actionException: ActionException
    ) {
        FS.log_w(TAG, "failed to edit watchlist $watchlistId ")
    }

    private fun onEditInstrumentsResponse(
        watchlistId: Int,
        result: WatchlistUpdateContentResponseTO
    ) {
        // EMPTY marks success; any other ErrorTO carries the errorCode that is logged.
        if (result.error != ErrorTO.EMPTY) {
            FS.log_w(
                TAG,
                "failed to edit watchlist instruments $watchlistId, ${result.error.errorCode}"
            )
        }
    }

    /**
     * Success is always reported as true; failures arrive as Result.failure, never as false.
     */
    override fun deleteWatchList(id: Int): Flow<Result<Boolean>> = channelFlow {
        mobtrApi().actions.deleteWatchlist(
            id,
            Actions.ActionResultCallback(
                {
                    onDeleteWatchListResponse(id, this, it)
                },
                {
                    onDeleteWatchListFailure(id, this, it)
                }
            )
        )
        awaitClose()
    }

    override fun rename(
        watchlistId: Int,
        name: String
    ): Flow<Result<String>> = channelFlow {
        // On success the name passed in here is emitted, because the rename response is read only
        // for its error.
        mobtrApi().actions.renameWatchlist(
            watchlistId,
            name,
            Actions.ActionResultCallback(
                {
                    onRenameWatchListResponse(
                        watchlistId,
                        this,
                        name,
                        it
                    )
                },
                {
                    onRenameWatchListFailure(watchlistId, this@channelFlow, it)
                }
            )
        )
        awaitClose()
    }

    private fun onRenameWatchListResponse(
        watchlistId: Int,
        flow: ProducerScope<Result<String>>,
        name: String,
        result: WatchlistRenameResponseTO
    ) {
        if (result.error != ErrorTO.EMPTY) {
            FS.log_w(
                TAG,
                "failed to rename watchlist $watchlistId, ${result.error.errorCode}"
            )
            // The ChannelResult of trySendBlocking is ignored, so a value sent after the collector
            // has cancelled is dropped without notice.
            flow.trySendBlocking(Result.failure(WatchListsApiException(result.error)))
        } else {
            flow.trySendBlocking(Result.success(name))
        }
    }

    private fun onRenameWatchListFailure(
        watchlistId: Int,
        flow: ProducerScope<Result<String>>,
        actionException: ActionException
    ) {
        FS.log_w(TAG, "failed to rename watchlist $watchlistId", actionException)
        // The ActionException is passed through unwrapped, letting callers tell transport failures
        // apart from server-reported WatchListsApiException errors.
        flow.trySendBlocking(Result.failure(actionException))
    }

    private fun onDeleteWatchListFailure(
        id: Int,
        flow: ProducerScope<Result<Boolean>>,
        actionException: ActionException
    ) {
        FS.log_w(TAG, "failed to delete watchlist $id", actionException)
        flow.trySendBlocking(Result.failure(actionException))
    }

    private fun onDeleteWatchListResponse(
        id: Int,
        flow: ProducerScope<Result<Boolean>>,
        result: WatchlistDeleteResponseTO
    ) {
        if (result.error != ErrorTO.EMPTY) {
            FS.log_w(TAG, "failed to delete watchlist $id, ${result.error.errorCode}")
            // A server-reported error is wrapped so the ErrorTO reaches the caller along with the
            // failure.
            flow.trySendBlocking(Result.failure(WatchListsApiException(result.error)))
        } else {
            flow.trySendBlocking(Result.success(true))
        }
    }

    private fun onCreateWatchListFailure(
        name: String,
        flow: ProducerScope<Result<String>>,
        actionException: ActionException
    ) {
        FS.log_w(TAG, "failed to create watchlist $name", actionException)
        flow.trySendBlocking(Result.failure(actionException))
    }

    private fun onCreateWatchListResponse(
        name: String,
        flow: ProducerScope<Result<String>>,
        result: WatchlistCreateResponseTO
    ) {
        if (result.error != ErrorTO.EMPTY) {
            FS.log_w(
                TAG,
                "failed to create watchlist $name, ${result.error.errorCode}"
            )
            flow.trySendBlocking(Result.failure(WatchListsApiException(result.error)))
        } else {
            // The emitted name comes from the watchlist in the server's response, not from the
            // name that was requested.
            flow.trySendBlocking(Result.success(result.watchlist.name))
        }
    }

    companion object {
        /**
         * Shared tag for every FullStory warning logged by this class.
         */
        private const val TAG = "WatchListsApiImpl"
    }
}
