/*
 * Supplies the base More menu items for each account type; every list receives the routes object
 * that its items' taps are sent to.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem

interface NavItemsProvider {
    fun getRealAccountItems(menuRoutes: MenuRoutes): List<MoreNavigationItem<*>>
    fun getPracticeAccountItems(menuRoutes: MenuRoutes): List<MoreNavigationItem<*>>
    fun getDemoAccountItems(menuRoutes: MenuRoutes): List<MoreNavigationItem<*>>
}
