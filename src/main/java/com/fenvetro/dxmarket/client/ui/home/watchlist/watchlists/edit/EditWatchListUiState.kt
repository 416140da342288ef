/*
 * One snapshot of the edit-watchlist screen: title, rows, search results grouped by string key,
 * empty-view settings and loading flag.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

data class EditWatchListUiState(
    val title: String,
    val instruments: List<EditWatchListRowData>,
    val searchResults: Map<String, List<EditWatchListRowData>>,
    val showEmptyView: Boolean,
    val emptyViewText: String,
    val showEmptyIcon: Boolean,
    val isWatchlistPersistent: Boolean,
    val dataLoading: Boolean
)
