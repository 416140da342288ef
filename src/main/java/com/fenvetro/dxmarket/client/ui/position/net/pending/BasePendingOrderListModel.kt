/*
 * Declares what a pending-order list needs from its model: the app data, an optional new-trade
 * model, and navigation to edit, info and market screens.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider

interface BasePendingOrderListModel {
    val newTradeModel: PendingOrderListModel.NewTradeModel?
    val appDataProvider: AppDataProvider
    fun editOrder(order: OrderTO)
    fun openOrderInfo(order: ComposedOrder)
    fun openMarket()

}
