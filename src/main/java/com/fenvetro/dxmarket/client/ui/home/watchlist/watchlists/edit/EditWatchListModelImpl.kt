/*
 * Backs the edit screen for one watchlist. On construction it loads the watchlist's instruments
 * once, stores them in the screen state and in an editable cache, and publishes state through the
 * data flow. Reordering and the search screen change only the cache, and onResume copies the cache
 * back into the state; toggling writes to both at once. finishEditing sends the selected symbols
 * to the API and then empties the cache. Delete and rename run through child models that are
 * rebuilt on each access, share uiModel, and call back into this class's flows.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import com.fenvetro.dxmarket.api.home.HomeTabCellContentTO
import android.content.res.Resources
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.session.api.watchlists.WatchListsApi
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.search.AddInstrumentModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name.CreateRenameWatchListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name.CreateRenameWatchListModelImpl
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class EditWatchListModelImpl(
    private val watchList: WatchlistTO,
    private val watchListsApi: WatchListsApi,
    private val resources: Resources,
    private val searchModel: SearchInstrumentModel.Data,
    private val editWatchlistNavigator: EditWatchlistNavigator
) : EditWatchListModel {

    /**
     * The search screen built in openSearch gets this same cache object, so rows added there
     * appear here on the next onResume.
     */
    private val cache = EditWatchlistCache()
    private val uiModel = UiModel()

    override val data = MutableStateFlow(
        EditWatchListUiState(
            title = watchList.name,
            instruments = emptyList(),
            searchResults = emptyMap(),
            showEmptyView = false,
            emptyViewText = "",
            showEmptyIcon = true,
            isWatchlistPersistent = watchList.isPersistent,
            dataLoading = false
        )
    )

    private lateinit var initialInstruments: List<EditWatchListRowData>

    private fun deleteWatchListFlow() = watchListsApi.deleteWatchList(watchList.watchlistId)

    private fun closeAfterDelete() {
        close()
    }

    /**
     * Each result passes through updateName, so a successful rename also changes the title that
     * later child models read.
     */
    private fun renameWatchListFlow(name: String): Flow<Result<String>> {
        return watchListsApi.rename(watchList.watchlistId, name)
            .onEach { updateName(it) }
    }

    private fun close() {
        editWatchlistNavigator.close()
    }

    private fun compareAndSet(
        newList: List<EditWatchListRowData>,
        searchResults: Map<String, List<EditWatchListRowData>>
    ) {
        data.updateAndGet { state ->
            state.copy(instruments = newList, searchResults = searchResults)
        }
    }

    init {
        loadData()
    }

    private fun loadData() {
        uiModel.launch {
            // Only HomeTabCellContentTO cells become rows, and each row starts selected. take(1)
            // keeps just the first snapshot, so later emissions cannot overwrite edits.
            watchListsApi.getWatchList("customWatchlistsTab", watchList.watchlistId)
                .map { snapshot ->
                    snapshot.content.filterIsInstance<HomeTabCellContentTO>().map {
                        EditWatchListRowData(
                            symbol = it.symbolTO.name,
                            description = it.symbolTO.symbolDescription,
                            isSelected = true
                        )
                    }
                }
                .take(1)
                .collect { showData(it) }
        }
    }

    override fun delete() {
        uiModel.launch {
            // take(1) closes the screen after the first emission, whatever its result.
            watchListsApi.deleteWatchList(watchList.watchlistId)
                .take(1)
                .collect { close() }
        }
    }

    /**
     * Only selected rows are sent, in their current cache order.
     */
    private fun save(cache: List<EditWatchListRowData>) {
        watchListsApi.editInstrumentList(
            watchList.watchlistId,
            cache
                .filter { it.isSelected }
                .map { it.symbol }
        )
    }

    override fun finishEditing() {
        // save must read cache.data before cache.clear runs.
        uiModel.clear()
        save(cache.data)
        cache.clear()
    }

    override fun getCurrentTitle(): String {
        return data.value.title
    }

    /**
     * A new child model is built on each read, so it gets the current title.
     */
    override val deleteWatchListModel: DeleteWatchListModel
        get() = DeleteWatchListModelImpl(
            resources = resources,
            name = getCurrentTitle(),
            uiModel = uiModel,
            onDelete = ::deleteWatchListFlow,
            onClose = ::closeAfterDelete
        )

    override val renameWatchListModel: CreateRenameWatchListModel
        get() = CreateRenameWatchListModelImpl(
            resources = resources,
            initialName = getCurrentTitle(),
            buttonTextRes = R.string.edit_watchlist_rename_button,
            uiModel = uiModel,
            onSave = ::renameWatchListFlow
        )

    override fun moveItem(from: Int, to: Int) {
        // The target index applies to the list after removal. For rows [A, B, C], moveItem(0, 2)
        // removes A to give [B, C], then inserts it at 2 to give [B, C, A]. Only the cache changes
        // here; the state is updated later by onResume.
        val newCache = cache.data.toMutableList()
        newCache.add(to, newCache.removeAt(from))
        cache.update(newCache)
    }

    override fun onResume() {
        data.update { state ->
            state.copy(
                instruments = cache.data,
                showEmptyView = cache.data.isEmpty(),
                showEmptyIcon = cache.data.isEmpty()
            )
        }
    }

    override fun openSearch() {
        editWatchlistNavigator.openSearch(AddInstrumentModelImpl(resources, searchModel, cache))
    }

    override fun toggle(item: EditWatchListRowData, selected: Boolean) {
        // indexOf uses data-class equality, so item must equal a cached row in all three fields.
        val index = cache.data.indexOf(item)
        val selectedItem = item.copy(isSelected = selected)
        cache.data.toMutableList().apply {
            set(index, selectedItem)
            cache.update(this)
            // Sends the same updated list to the state and keeps the current search results.
            compareAndSet(this, data.value.searchResults)
        }
    }

    internal fun showData(instruments: List<EditWatchListRowData>) {
        val emptyText = resources.getString(R.string.watchlist_empty)
        val isEmpty = instruments.isEmpty()
        // The loaded rows also become the cache's starting contents, so edits begin from the
        // server's list.
        data.update {
            it.copy(
                instruments = instruments,
                showEmptyView = isEmpty,
                emptyViewText = emptyText,
                showEmptyIcon = true,
                dataLoading = false
            ).also { newState ->
                initialInstruments = newState.instruments
                cache.update(newState.instruments)
            }
        }
    }

    private fun updateName(result: Result<String>): Result<String> {
        // A failure leaves the title unchanged and is returned as it came.
        result.onSuccess { name ->
            data.updateAndGet { it.copy(title = name) }
        }
        return result
    }
}
