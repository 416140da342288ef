/*
 * Contract for a submenu screen: a flow of navigation items to show, and the app data provider its
 * row views need.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import kotlinx.coroutines.flow.Flow

interface SubmenuModel {
    val appDataProvider: AppDataProvider
    val items: Flow<List<MoreNavigationItem<*>>>
}
