/*
 * Groups accounts, aggregated positions and nested lists of positions into one immutable value.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.account.AccountTO

data class AggregatedPositionsResponse(
    val accounts: List<AccountTO>,
    val aggregatedPositions: List<AggregatedPosition>,
    val positions: List<List<Position>>
)
