/*
 * Builds the discovery submenu as one Discovery entry carrying the menu model, emitted only while
 * the discovery items flow holds any item.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list.discovery

import com.fenvetro.dxmarket.client.ui.navigation.more.list.MoreListModel
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CommonDiscoverySubmenuBuilder : DiscoverySubmenuBuilder {

    override fun buildMenu(
        menuModel: MoreListModel,
        discoveryModel: DiscoveryModel
    ): Flow<List<MoreNavigationItem<*>>> {
        return discoveryModel.items.map {
            // Only emptiness matters here: one item or five, the result is still the single entry
            // below.
            if (it.isNotEmpty()) {
                listOf(MoreNavigationItem.Discovery(menuModel))
            } else {
                emptyList()
            }
        }
    }

}
