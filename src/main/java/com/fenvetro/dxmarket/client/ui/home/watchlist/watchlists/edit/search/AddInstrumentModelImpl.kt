/*
 * Drives the add-instrument screen by turning search status updates into AddInstrumentUiState
 * values held in one MutableStateFlow. Construction starts a coroutine that issues an empty search
 * and then collects the search model's status stream. Loaded results go to showSearchData and any
 * other status goes to showLoadingState. Setting searchSubstring either triggers a new search or,
 * when empty, restores the added-instrument list. Ticks on search rows and on added rows both pass
 * through addedInstrumentsCache, which later searches read to restore ticks and which save writes,
 * deduplicated by symbol, into the edit-watchlist cache.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.search

import android.content.res.Resources

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchlistCache
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentResult
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow

class AddInstrumentModelImpl(
    private val resources: Resources,
    private val searchModel: SearchInstrumentModel.Data,
    private val editWatchlistCache: EditWatchlistCache
) : AddInstrumentModel {
    private val uiModel = UiModel()
    /**
     * Rows the user has ticked, kept across searches so new results can be re-marked and
     * clearSearchState can show them again.
     */
    private var addedInstrumentsCache: List<EditWatchListRowData> = emptyList()
    override val data = MutableStateFlow(
        AddInstrumentUiState(
            searchResults = emptyMap(),
            addedInstruments = emptyList(),
            showSearchResult = false,
            showEmptyView = true,
            emptyViewText = resources.getString(R.string.quotes_search_greeting_text),
            showEmptyIcon = true,
            dataLoading = false,
            instrumentsAdded = false
        )
    )

    private var previousSearch = ""

    override var searchSubstring = ""
        set(value) {
            field = value
            // An empty value shows the cached added rows instead of searching; the initial default
            // is assigned directly and never reaches this setter.
            if (value.isEmpty()) {
                clearSearchState()
            } else {
                searchModel.searchForInstruments(value)
            }
        }

    /**
     * Placed after the data initializer so the state flow exists before the search collector can
     * update it.
     */
    init {
        setupSearch()
    }

    private fun clearSearchState() {
        data.update {
            it.copy(
                searchResults = emptyMap(),
                addedInstruments = addedInstrumentsCache,
                showSearchResult = false,
                showEmptyView = addedInstrumentsCache.isEmpty(),
                showEmptyIcon = true,
                emptyViewText = resources.getString(R.string.quotes_search_greeting_text),
                dataLoading = false
            )
        }
    }

    private val areInstrumentAdded: Boolean
        get() = if (addedInstrumentsCache.isEmpty()) false else addedInstrumentsCache.any { it.isSelected }

    private fun setupSearch() {
        uiModel.launch {
            searchModel.searchForInstruments("")
            searchModel.dataStatusObservable.asFlow().collect {
                if (it is Status.Loaded<*>) {
                    showSearchData(it.data as SearchInstrumentResult)
                } else {
                    showLoadingState()
                }
            }
        }
    }

    fun showLoadingState() {
        // Skipped while the query is empty so the initial empty search leaves the greeting view in
        // place.
        if (searchSubstring.isNotEmpty()) {
            data.update {
                it.copy(
                    searchResults = emptyMap(),
                    addedInstruments = emptyList(),
                    showSearchResult = false,
                    showEmptyView = false,
                    showEmptyIcon = false,
                    dataLoading = true
                )
            }
        }
    }

    fun showSearchData(searchResult: SearchInstrumentResult) {
        val searchResults: Map<String, List<EditWatchListRowData>> =
            searchResult.searchResults.map { result ->
                val symbols = result.second.mapNotNull { instrument ->
                    val symbol = instrument.instrumentName
                    // Instruments already in the watchlist being edited are dropped from the
                    // results.
                    if (editWatchlistCache.contains(symbol)) {
                        null
                    } else {
                        val addedInstrument =
                            addedInstrumentsCache.find { it.symbol == instrument.instrumentName }
                        // A result starts ticked only if a ticked cache row shares its symbol, so
                        // ticks survive typing a new query.
                        EditWatchListRowData(
                            symbol = instrument.instrumentName,
                            description = instrument.description,
                            isSelected = addedInstrument != null && addedInstrument.isSelected
                        )
                    }
                }

                Pair(result.first, symbols)
            }.toMap()

        val searchItemCount = searchResults.flatMap { it.value }.size

        // Example: a query whose every match is already in the watchlist gives a count of 0 and
        // the nothing-found text, while an empty request shows the greeting with its icon.
        val showSearchEmpty = searchItemCount == 0 &&
                searchResult.requestString.isNotEmpty()
        val showIconEmpty = searchResult.requestString.isEmpty()

        val infoString = when {
            showSearchEmpty -> resources.getString(R.string.quotes_search_nothing_found_text)
            showIconEmpty -> resources.getString(R.string.quotes_search_greeting_text)
            else -> ""
        }

        // The search view replaces the added list, so addedInstruments is emptied here and
        // clearSearchState brings it back.
        data.update {
            it.copy(
                searchResults = searchResults,
                addedInstruments = emptyList(),
                showSearchResult = true,
                showEmptyView = searchItemCount == 0,
                emptyViewText = infoString,
                showEmptyIcon = showIconEmpty,
                dataLoading = false
            )
        }
    }

    private fun updateAddedInstrumentCache(
        item: EditWatchListRowData,
        selected: Boolean,
        removeIfUnselected: Boolean
    ) {
        val addedInstruments = addedInstrumentsCache.toMutableList()
        val newData = item.copy(isSelected = selected)
        // Unticking a search row drops the entry, but unticking an added row keeps it unselected
        // so it can be ticked again. Matching uses equals on item as passed, which is the row
        // before the toggle.
        if (!selected && removeIfUnselected) {
            addedInstruments.remove(item)
        } else {
            val index = addedInstruments.indexOf(item)
            if (index != -1) {
                addedInstruments[index] = newData
            } else if (selected) {
                addedInstruments.add(newData)
            }
        }
        addedInstrumentsCache = addedInstruments
        data.update {
            it.copy(addedInstruments = addedInstruments)
        }
    }

    override fun onClose() = uiModel.clear()

    override fun save() {
        val selected = addedInstrumentsCache.filter { it.isSelected }
        // Keeps the first selected row for each symbol, so a symbol reached through two search
        // groups is saved once.
        val distinctSymbolsOnly = selected
            .distinctBy { it.symbol }

        editWatchlistCache.add(distinctSymbolsOnly)
    }

    override fun toggleAddedInstrument(item: EditWatchListRowData, selected: Boolean) {
        updateAddedInstrumentCache(item, selected, false)
        // Recomputed after the cache update so the flag reflects the new tick.
        data.update {
            it.copy(
                instrumentsAdded = areInstrumentAdded
            )
        }
    }

    override fun toggleSearchResult(item: EditWatchListRowData, selected: Boolean) {
        val searchResults = data.value.searchResults
        // Finds the first group whose list holds an equal row; when none does, the toggle is
        // ignored and the cache stays unchanged.
        val entryWithItem = searchResults.filter { it.value.contains(item) }.toList()
        val entryOnly = entryWithItem.getOrNull(0)
        if (entryOnly != null) {
            val itemIndex = entryOnly.second.indexOf(item)
            val newData = item.copy(isSelected = selected)
            val modifiedInstrument = entryOnly.second.toMutableList()
            modifiedInstrument[itemIndex] = newData
            // A new map and list are built instead of mutating the collections held by the current
            // state.
            val newSearchResults = data.value.searchResults.toMutableMap()
            newSearchResults[entryOnly.first] = modifiedInstrument

            updateAddedInstrumentCache(item, selected, true)
            data.update {
                it.copy(
                    searchResults = newSearchResults,
                    instrumentsAdded = areInstrumentAdded
                )
            }
        }
    }
}
