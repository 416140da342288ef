/*
 * Implements PendingOrdersNavigator by passing each call, unchanged, to HomeScreenPresenter.
 * Pending-order models therefore depend only on the interface, while the presenter makes the
 * screen changes.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter

class PendingOrdersNavigatorImpl(
    private val homeScreenPresenter: HomeScreenPresenter
) : PendingOrdersNavigator {
    override fun openOrderInfo(order: ComposedOrder) {
        homeScreenPresenter.openOrderInfo(order)
    }

    override fun openHomeScreen() {
        homeScreenPresenter.openHomeScreen()
    }

    override fun openEditOrderScreen(orderTO: OrderTO) {
        homeScreenPresenter.openEditOrderScreen(orderTO)
    }
}
