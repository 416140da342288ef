/*
 * Describes one position by value, tying it to an instrument, account and insurance record, with
 * optional take-profit and stop-loss orders.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.insurance.InsuranceTO

/**
 * Prices, profit, swaps, commissions and size are all Long.
 */
data class Position(
    val instrument: Instrument,
    val price: Long,
    val changeTime: Long,
    val accountId: Int,
    val fpl: Long,
    val insurance: InsuranceTO,
    val size: Long,
    val takeProfit: Order?,
    val stopLoss: Order?,
    val code: String,
    val currentPrice: Long,
    val swaps: Long,
    val commissions: Long
)
