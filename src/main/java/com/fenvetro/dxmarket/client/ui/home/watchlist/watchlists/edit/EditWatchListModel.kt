/*
 * Declares the watchlist editing screen's model: a state flow, row reordering and toggling,
 * search, finishing, deleting, the current title, and the models for the rename and delete
 * dialogs.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name.CreateRenameWatchListModel

import kotlinx.coroutines.flow.Flow

interface EditWatchListModel {
    val data: Flow<EditWatchListUiState>
    fun onResume()

    fun openSearch()
    fun finishEditing()

    fun moveItem(from: Int, to: Int)

    fun toggle(item: EditWatchListRowData, selected: Boolean)

    fun delete()

    fun getCurrentTitle(): String

    val renameWatchListModel: CreateRenameWatchListModel

    val deleteWatchListModel: DeleteWatchListModel
}
