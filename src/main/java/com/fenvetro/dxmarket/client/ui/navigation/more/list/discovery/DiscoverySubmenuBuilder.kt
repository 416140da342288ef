/*
 * Contract for turning a discovery model's items flow, together with the menu model, into the flow
 * of entries shown in the discovery submenu.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list.discovery

import com.fenvetro.dxmarket.client.ui.navigation.more.list.MoreListModel
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import kotlinx.coroutines.flow.Flow

interface DiscoverySubmenuBuilder {

    fun buildMenu(
        menuModel: MoreListModel,
        discoveryModel: DiscoveryModel
    ): Flow<List<MoreNavigationItem<*>>>

}
