/*
 * Bundles order lists, nested one level deep, with account records.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.account.AccountTO

data class OrdersResponse(
    val orders: List<List<Order>>,
    val accounts: List<AccountTO>,
)
