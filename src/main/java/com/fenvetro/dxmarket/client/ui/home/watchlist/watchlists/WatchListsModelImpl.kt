/*
 * Backs a screen of user watchlists by combining the selected index with the API's watchlist list,
 * resolving which watchlist is shown, and streaming its row data with a Loading status first. That
 * status stream becomes an RxJava Observable feeding both the mini charts and a signal model,
 * which pulls symbol names from the rows and requests signals for them. Selection state lives in
 * selectedFlow and selectedWatchList, shared by the combine lambda, the selected property and
 * editing. onCreate must run before uiModel is needed; onClear releases it.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists

import android.content.res.Resources
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.watchlists.WatchListsApi
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.HomeTabCell
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.NoDataContent
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.SignalDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name.CreateRenameWatchListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name.CreateRenameWatchListModelImpl
import com.fenvetro.dxmarket.client.util.LogoFileLoader
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

class WatchListsModelImpl(
    private val watchListsApi: WatchListsApi,
    applicationPreferences: ApplicationPreferences,
    private val watchListsNavigator: WatchListsNavigator,
    private val watchListDataManager: WatchlistDataManager,
    appDataProvider: AppDataProvider,
    private val resources: Resources,
    private val logoFileLoader: LogoFileLoader
) : WatchListsModel {

    /**
     * The combine lambda can reset this to 0, so a value written through selected may be replaced.
     */
    override val selectedFlow = MutableStateFlow(0)
    override val noDataContent: NoDataContent
    override val dataModel: WatchListDataModel<WatchListRowData>
    private var uiModel: UiModel? = null
    /**
     * Kept across list updates so the same watchlist stays resolved by id, or its removal is
     * detected.
     */
    private var selectedWatchList: WatchlistTO? = null
    /**
     * switchToNewWatchlist maps this to a list position; indexOfFirst yields -1 when no entry
     * shares its id.
     */
    private val newWatchlistFlow = MutableStateFlow(WatchlistTO.EMPTY)

    // index of the last watchlist, selected after a new one is created
    private var lastIndex = 0

    internal fun onNewWatchlist() {
        // Writing selected re-runs the combine, so with 4 watchlists this selects index 3.
        selected = lastIndex
    }

    init {
        noDataContent =
            NoDataContent(R.drawable.list, R.string.watchlist_empty) { editWatchList() }
    }

    /**
     * Empty lists are filtered out, so watchlists[resultIndex] never indexes an empty list; with 3
     * lists and index 5 the lambda falls back to 0.
     */
    private val watchListsFlow = selectedFlow.combine(
        watchListsApi
            .watchLists
            .filter { it.isNotEmpty() }) { index, watchlists ->

        val foundWatchList = selectedWatchList?.let {
            watchlists.firstOrNull { wl ->
                wl.watchlistId == it.watchlistId
            }
        }

        var resultIndex = index

        // the selected watchlist is gone or the index is out of range: fall back to the first one
        if (selectedWatchList != null && foundWatchList == null ||
            resultIndex >= watchlists.size
        ) {
            selectedFlow.value = 0
            resultIndex = 0
        }

        // Refreshed on every emission, so after a create grows the list from 3 to 4 entries,
        // onNewWatchlist picks index 3.
        lastIndex = watchlists.lastIndex
        val watchList = watchlists[resultIndex]
        selectedWatchList = watchList
        watchList
    }.transformLatest { wl ->
        emitAll(
            watchListDataManager.getWatchlistDataForCategory(
                "customWatchlistsTab", wl.watchlistId.toString(), null
            ).asFlow().onStart {
                // transformLatest cancels the previous watchlist's data stream when the selection
                // changes, and Loading is emitted before its first data arrives.
                emit(Status.Loading)
            }
        )
    }

    private val switchToNewWatchlist = newWatchlistFlow.combine(watchListsApi.watchLists)
    { watchListTO: WatchlistTO, list: List<WatchlistTO> ->
        list.indexOfFirst { it.watchlistId == watchListTO.watchlistId }
    }

    init {
        uiModel?.launch {
            startLoadingData()
        }
    }

    private suspend fun startLoadingData() {
        // collect suspends until the flow completes, so the second collect starts only after
        // watchListsFlow ends.
        watchListsFlow.collect()

        switchToNewWatchlist.collect {
            selectedFlow.value = it
        }
    }

    /**
     * Nulling uiModel means a later createWatchlistModel read passes null until onCreate runs
     * again.
     */
    override fun onClear() {
        uiModel?.clear()
        uiModel = null
    }

    override fun onCreate() {
        uiModel = UiModel()
    }

    override fun editWatchList() {
        selectedWatchList?.let {
            watchListsNavigator.editWatchList(it)
        }
    }

    /**
     * Each read builds a new model bound to whatever uiModel is current at that moment.
     */
    override val createWatchlistModel: CreateRenameWatchListModel
        get() = CreateRenameWatchListModelImpl(
            resources = resources,
            buttonTextRes = R.string.watchlists_create_button,
            uiModel = uiModel,
            onSave = { createWatchList(it) }
        )

    private fun createWatchList(name: String) =
        watchListsApi.createWatchList(name).onEach {
            // Only a successful result moves the selection; the returned flow does nothing until a
            // caller collects it.
            if (it.isSuccess) {
                onNewWatchlist()
            }
        }

    override val watchLists: Flow<List<String>>
        get() = watchListsApi.watchLists.map {
            it.map { wl -> wl.name }
        }

    override var selected: Int
        get() = selectedFlow.value
        set(value) {
            selectedFlow.value = value
        }

    init {
        // statusObs keeps Loading and other statuses for the mini charts, while dataObs carries
        // only data for the signal model.
        val statusObs = watchListsFlow.asObservable()
        val dataObs = statusObs.dataOnlyObservable()

        // The signal model receives symbol names per emission and calls back into
        // requestFavoriteSignals with them.
        val dataModel = SignalDataModel(
            dataObs.map { extractSymbolNames(it) },
            { requestFavoriteSignals(it) },
            watchListsApi.signalApi.signalsForFavorites,
            watchListsNavigator::openSignal,
            appDataProvider
        )

        this.dataModel = WatchListDataModelImpl(
            applicationPreferences = applicationPreferences,
            homeScreenApi = watchListsApi.homeScreenApi,
            openInstrumentSummary = watchListsNavigator::openInstrumentSummary,
            openContinueRegistration = watchListsNavigator::openContinueRegistration,
            miniChartsProvider = statusObs,
            signalDataModel = dataModel,
            listToShowAsFavorites = Observable.just(emptyList()),
            logoFileLoader = logoFileLoader
        )
    }

    private fun extractSymbolNames(list: List<HomeTabCell>) =
        list.map { it.chartData.quote.symbolTO.name }

    private fun requestFavoriteSignals(list: List<String>) {
        watchListsApi.signalApi.requestSignalsForFavorites(list)
    }
}
