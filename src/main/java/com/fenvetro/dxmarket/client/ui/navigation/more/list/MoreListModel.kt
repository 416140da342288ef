/*
 * Combines MenuRoutes with five more route callbacks and exposes an Observable stream of
 * navigation item lists for display.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem

import io.reactivex.Observable

interface MoreListModel :
    MenuRoutes,
    DiscoveryRoute,
    NotificationsRoute,
    AdditionalPlatformsRoute,
    BonusManagementRoute,
    RewardsAndStatusRoute {

    val navListItems: Observable<List<MoreNavigationItem<*>>>
}
