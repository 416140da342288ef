package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import kotlinx.coroutines.flow.Flow

/**
 * Interacts with UI, connected to the [DeleteWatchListUiState].
 */
interface DeleteWatchListModel {

    /** Represents UI state. */
    val uiState: Flow<DeleteWatchListUiState>

    /** Performs to delete watchlist. */
    fun delete()

    /** Performs to close screen. */
    fun close()
}
