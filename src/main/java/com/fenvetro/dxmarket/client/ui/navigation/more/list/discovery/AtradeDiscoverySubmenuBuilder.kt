/*
 * Builds the discovery submenu by mapping each emission of the discovery items flow to at most one
 * entry, so the menu is rebuilt whenever those items change.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list.discovery

import com.fenvetro.dxmarket.client.ui.navigation.more.list.MoreListModel
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AtradeDiscoverySubmenuBuilder : DiscoverySubmenuBuilder {

    override fun buildMenu(
        menuModel: MoreListModel,
        discoveryModel: DiscoveryModel
    ): Flow<List<MoreNavigationItem<*>>> {
        return discoveryModel.items.map {
            // Only the first discovery item is shown, and only when it is the education entry
            val discoveryItem = it.firstOrNull()
            if (discoveryItem is MoreNavigationItem.Education) {
                listOf(discoveryItem)
            } else {
                emptyList()
            }
        }
    }
}
