/*
 * One instrument row: symbol, description and selection flag.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

data class EditWatchListRowData(
    val symbol: String,
    val description: String,
    val isSelected: Boolean
)
