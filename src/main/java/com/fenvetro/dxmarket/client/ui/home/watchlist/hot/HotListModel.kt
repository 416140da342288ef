/*
 * Exposes the watchlist data model whose rows back the hot instruments list.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.hot

import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData

interface HotListModel {
    val dataModel: WatchListDataModel<WatchListRowData>
}
