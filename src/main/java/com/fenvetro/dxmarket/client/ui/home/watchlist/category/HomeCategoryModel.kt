/*
 * Describes one home tab's category watchlist: row data, category labels, empty-state content, tab
 * id, a writable selected index and a stop hook.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.category

import com.fenvetro.dxmarket.client.ui.home.watchlist.core.NoDataContent
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListDataModel

interface HomeCategoryModel<T> {

    val data: WatchListDataModel<T>

    val categories: List<String>

    val noDataContent: NoDataContent

    val tabId: String

    var selected: Int

    fun stop()

}
