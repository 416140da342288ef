/*
 * Drives the delete-confirmation state. The message is built once from the watchlist name.
 * delete() first marks loading, then runs the deletion through the UI model's launch and stores
 * whether it succeeded.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import android.content.res.Resources

import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Implementation of [DeleteWatchListModel].
 */
class DeleteWatchListModelImpl(
    resources: Resources,
    name: String,
    private val uiModel: UiModel,
    private val onDelete: () -> Flow<Result<Boolean>>,
    private val onClose: () -> Unit,
) : DeleteWatchListModel {

    override val uiState = MutableStateFlow(DeleteWatchListUiState(
        message = resources.getString(R.string.watchlist_delete_confirmation_message, name),
        deleted = null, // Watchlist deletion has not been started yet.
        loading = false,
    ))

    private fun setData(deleted: Boolean) {
        uiState.update { it.copy(deleted = deleted, loading = false) }
    }

    private fun setLoading() {
        uiState.update { it.copy(loading = true) }
    }

    override fun close() = onClose()

    override fun delete() {
        setLoading()
        uiModel.launch {
            // Only the first emission of onDelete is awaited. A failed Result counts as not
            // deleted, so loading still ends, with deleted set to false.
            val deleted = onDelete().first().getOrDefault(false)
            setData(deleted)
        }
    }
}
