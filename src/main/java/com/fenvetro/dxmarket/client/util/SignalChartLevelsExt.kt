/*
 * Maps a signal's chart levels from long-encoded decimals to text, keeping the three resistances
 * and the three supports in the order 1, 2, 3. The JvmName annotation gives Java callers the class
 * SignalChartLevelsExt.
 */
@file:JvmName("SignalChartLevelsExt")

package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsTO
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalDetailsData
import com.fenvetro.mobtr.api.LongDecimal

/**
 * The signal's key levels as text: pivot, last price and the three resistances and supports, each
 * printed from its long decimal.
 */
val TradingCentralSignalDetailsTO.chartLevels: SignalDetailsData.ChartLevels
    get() = chartLevelsTO.run {
        // Inside run, pivot, lastPrice, resistances and supports are members of chartLevelsTO, not
        // of the signal object itself.
        SignalDetailsData.ChartLevels(
            pivot = LongDecimal.toString(pivot),
            lastPrice = LongDecimal.toString(lastPrice),
            resistances = SignalDetailsData.KeyLevels(
                LongDecimal.toString(resistances.resistance1),
                LongDecimal.toString(resistances.resistance2),
                LongDecimal.toString(resistances.resistance3)
            ),
            supports = SignalDetailsData.KeyLevels(
                LongDecimal.toString(supports.support1),
                LongDecimal.toString(supports.support2),
                LongDecimal.toString(supports.support3)
            )
        )
    }
