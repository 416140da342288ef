/*
 * Exposes the restriction banner, the orders-left state and one-off UI events as flows for the
 * screen to collect.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

import kotlinx.coroutines.flow.Flow

interface SignalRestrictionModel {
    val signalRestrictionViewModel: Flow<SignalRestrictionViewModel?>
    val ordersLeftViewModel: Flow<OrdersLeftViewModel?>
    val uiEvents: Flow<Event>

    enum class Event {
        ShowAccountSwitcher
    }
}
