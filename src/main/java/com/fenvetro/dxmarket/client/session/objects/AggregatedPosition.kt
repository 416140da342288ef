/*
 * Holds one immutable record per account and instrument code with size, prices, profit, margin and
 * cost totals, all kept as Long values; data class equality compares every field.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.mobtr.api.IntListTO

data class AggregatedPosition(
    val accountId: Int,
    val code: String,
    val instrument: InstrumentTO,
    val size: Long,
    val currentPrice: Long,
    val fillPrice: Long,
    val fpl: Long,
    val margin: Long,
    val positionIndexesList: IntListTO,
    val totalFinancing: Long,
    val totalCommissions: Long,
    val swaps: Long,
    val commissions: Long,
    val taxes: Long
)
