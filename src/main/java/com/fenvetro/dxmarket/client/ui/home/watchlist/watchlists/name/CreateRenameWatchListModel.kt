/*
 * Contract letting a view read labels, edit the name, trigger save and observe states.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name

import kotlinx.coroutines.flow.Flow

interface CreateRenameWatchListModel {
    val title: String
    var name: String
    val buttonText: String
    val uiState: Flow<CreateRenameUiState>

    fun save()
}
