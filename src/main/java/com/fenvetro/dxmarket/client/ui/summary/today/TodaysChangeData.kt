/*
 * Holds the figures for today's change of one symbol: the candle, the percent change, the bid
 * difference, the range, sentiment and precision.
 */
package com.fenvetro.dxmarket.client.ui.summary.today

import com.fenvetro.dxmarket.client.ui.widgets.Ohlc
import java.math.BigDecimal

data class TodaysChangeData(
    val ohlc: Ohlc,
    val todaysChange: Double,
    val value: BigDecimal?,
    val low: Double,
    val high: Double,
    val buySentiment: Int?,
    val precision: Int,
)
