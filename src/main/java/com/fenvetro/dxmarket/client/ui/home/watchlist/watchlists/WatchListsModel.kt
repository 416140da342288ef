/*
 * Declares what a watchlists screen model exposes: the selected index, both settable and as a
 * flow, the watchlist names as a flow, row data, empty-state content and the create/rename model,
 * plus onCreate, editWatchList and onClear callbacks.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists

import com.fenvetro.dxmarket.client.ui.home.watchlist.core.NoDataContent
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name.CreateRenameWatchListModel

import kotlinx.coroutines.flow.Flow

interface WatchListsModel {

    var selected: Int

    val selectedFlow: Flow<Int>

    val createWatchlistModel: CreateRenameWatchListModel

    val dataModel: WatchListDataModel<WatchListRowData>

    val noDataContent: NoDataContent

    val watchLists: Flow<List<String>>

    fun onCreate()

    fun editWatchList()

    fun onClear()

}
