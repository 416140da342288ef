/*
 * Checks the typed name, hands the supplied save function to uiModel.launch, and publishes each
 * outcome as a whole new state on uiState. Success, failure and loading each replace the previous
 * state rather than merging with it.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name

import android.content.res.Resources
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.toWatchlistErrorMessage
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class CreateRenameWatchListModelImpl(
    private val resources: Resources,
    initialName: String?,
    buttonTextRes: Int,
    private val uiModel: UiModel?,
    private val onSave: (String) -> Flow<Result<String>>
) : CreateRenameWatchListModel {
    /**
     * A rename passes its current name, which becomes the title; a create falls back to the
     * generic create title.
     */
    override val title: String = initialName ?: resources.getString(R.string.watchlists_create_title)
    override var name: String = initialName ?: ""
    override val buttonText: String = resources.getString(buttonTextRes)

    /**
     * The setters below build each state from defaults, so name, error and loading are never set
     * together.
     */
    override val uiState = MutableStateFlow(CreateRenameUiState())

    private fun setData(name: String) {
        uiState.value = CreateRenameUiState(name = name)
    }

    private fun setError(error: String) {
        uiState.value = CreateRenameUiState(error = error)
    }

    private fun setLoading() {
        uiState.value = CreateRenameUiState(isLoading = true)
    }

    override fun save() {
        // Only a zero-length name is rejected here, without calling onSave; a name of spaces
        // passes this check.
        if (name.isEmpty()) {
            setError(resources.getString(R.string.watchlists_error_empty_name))
            return
        }

        // With a null uiModel, save does nothing after the check.
        uiModel?.launch {
            setLoading()

            // Only the first emitted result is used; later emissions are ignored.
            val result = onSave(name).first()

            result
                .onSuccess { setData(it) }
                .onFailure { setError(it.toWatchlistErrorMessage(resources)) }
        }
    }

    /**
     * Create variant: with no initial name, the title falls back and the name starts empty.
     */
    constructor(
        resources: Resources,
        buttonTextRes: Int,
        uiModel: UiModel?,
        onSave: (String) -> Flow<Result<String>>
    ) : this(resources, null, buttonTextRes, uiModel, onSave)
}
