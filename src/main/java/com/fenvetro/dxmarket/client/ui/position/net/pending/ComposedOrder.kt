/*
 * Groups an order with its quote and the account that owns it into one list entry.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.Quote

data class ComposedOrder(
    val order: Order,
    val quote: Quote,
    val accountTO: AccountTO
)
