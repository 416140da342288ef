/*
 * Pairs an orders-left count with the action to run for it.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

class OrdersLeftViewModel(
    val ordersLeft: Int,
    val action: () -> Unit
) {
    companion object {
        /**
         * Each access returns a fresh instance with zero orders and a no-op action.
         */
        val noLimit: OrdersLeftViewModel
            get() = OrdersLeftViewModel(0) {}
    }
}
