/*
 * Immutable snapshot of the add-instrument screen: grouped search results, the added rows, and
 * flags and text that choose between results, an empty view and a loading indicator.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.search

import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListRowData

data class AddInstrumentUiState(
    val searchResults: Map<String, List<EditWatchListRowData>>,
    val addedInstruments: List<EditWatchListRowData>,
    val showSearchResult: Boolean,
    val showEmptyView: Boolean,
    val emptyViewText: String,
    val showEmptyIcon: Boolean,
    val dataLoading: Boolean,
    val instrumentsAdded: Boolean
)
