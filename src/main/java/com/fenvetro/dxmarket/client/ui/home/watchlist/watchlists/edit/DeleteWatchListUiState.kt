package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

/**
 * @property message Message to ask user.
 * @property deleted Whether watchlist was deleted: if `true`, then the screen has to be closed; if `false`, then screen can continue work.
 * @property loading Whether the loading is in progress.
 */
data class DeleteWatchListUiState(
    val message: String,
    val deleted: Boolean?,
    val loading: Boolean,
)
