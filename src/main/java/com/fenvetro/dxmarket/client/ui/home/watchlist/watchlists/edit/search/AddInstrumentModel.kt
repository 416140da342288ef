/*
 * Contract for a screen that searches instruments, lets the user tick search results or
 * already-added rows, publishes UI state as a flow and saves the ticked rows.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.search

import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListRowData

import kotlinx.coroutines.flow.Flow

interface AddInstrumentModel {
    val data: Flow<AddInstrumentUiState>

    var searchSubstring: String

    fun onClose()

    fun toggleSearchResult(item: EditWatchListRowData, selected: Boolean)

    fun toggleAddedInstrument(item: EditWatchListRowData, selected: Boolean)

    fun save()
}
