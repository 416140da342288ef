/*
 * Supplies the More menu's navigation items for real, practice and demo accounts. Each method
 * builds a new five-item list on every call and hands every item the same MenuRoutes object, so
 * items can call back through that one object.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem

class DefaultNavItemsProvider : NavItemsProvider {

    /**
     * Real accounts get Accounts, MyAlerts, ContactUs, TradingConditions and Settings, in that
     * order.
     */
    override fun getRealAccountItems(menuRoutes: MenuRoutes): List<MoreNavigationItem<*>> =
        listOf(
            MoreNavigationItem.Accounts(menuRoutes),
            MoreNavigationItem.MyAlerts(menuRoutes),
            MoreNavigationItem.ContactUs(menuRoutes),
            MoreNavigationItem.TradingConditions(menuRoutes),
            MoreNavigationItem.Settings(menuRoutes),
        )

    /**
     * Practice accounts get the same five items, in the same order, as real accounts.
     */
    override fun getPracticeAccountItems(menuRoutes: MenuRoutes): List<MoreNavigationItem<*>> =
        listOf(
            MoreNavigationItem.Accounts(menuRoutes),
            MoreNavigationItem.MyAlerts(menuRoutes),
            MoreNavigationItem.ContactUs(menuRoutes),
            MoreNavigationItem.TradingConditions(menuRoutes),
            MoreNavigationItem.Settings(menuRoutes),
        )

    /**
     * Demo accounts also get that identical five-item list.
     */
    override fun getDemoAccountItems(menuRoutes: MenuRoutes): List<MoreNavigationItem<*>> =
        listOf(
            MoreNavigationItem.Accounts(menuRoutes),
            MoreNavigationItem.MyAlerts(menuRoutes),
            MoreNavigationItem.ContactUs(menuRoutes),
            MoreNavigationItem.TradingConditions(menuRoutes),
            MoreNavigationItem.Settings(menuRoutes),
        )
}
