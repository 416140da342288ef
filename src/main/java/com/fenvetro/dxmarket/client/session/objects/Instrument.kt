/*
 * Immutable instrument description with trading state, pip count, lot size, precision, insurance
 * flag, unit and path.
 */
package com.fenvetro.dxmarket.client.session.objects

data class Instrument(
        val symbol: String,
        val isTradingOpened: Boolean,
        val detailedDescription: String,
        val pipCount: Int,
        val lotSize: Long,
        val precision: Int,
        val hasInsurance: Boolean,
        val unitName: String,
        val path: String
)
