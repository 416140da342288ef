/*
 * Screen changes that the pending-order screens request: order details, the home screen and order
 * editing.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import com.fenvetro.dxmarket.api.order.OrderTO

interface PendingOrdersNavigator {
    fun openOrderInfo(order: ComposedOrder)
    fun openHomeScreen()
    fun openEditOrderScreen(orderTO: OrderTO)
}
