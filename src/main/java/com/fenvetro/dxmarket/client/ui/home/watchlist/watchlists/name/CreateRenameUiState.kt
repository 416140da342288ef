/*
 * Immutable snapshot of the name form: saved name, error text, loading flag.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name

data class CreateRenameUiState(
    val name: String? = null,
    val error: String? = null,
    val isLoading: Boolean = false
)
