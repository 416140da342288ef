/*
 * Picks the SL and TP level strings for a signal from its chart levels by direction, and returns
 * null for both when isMarketReachedKeyLevels is set.
 */
@file:JvmName("SignalItemDataKt")

package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsTO
import com.fenvetro.dxmarket.client.session.objects.isBuy
import com.fenvetro.dxmarket.client.util.asDecimalString

/**
 * For a buy, SL is support1 and TP is resistance1; for a sell, the two swap.
 */
fun TradingCentralSignalDetailsTO.getSlData() = if (isMarketReachedKeyLevels) null
else when {
    isBuy -> chartLevelsTO.supports.support1.asDecimalString()
    else -> chartLevelsTO.resistances.resistance1.asDecimalString()
}

fun TradingCentralSignalDetailsTO.getTPData() = if (isMarketReachedKeyLevels) null
else when {
    isBuy -> chartLevelsTO.resistances.resistance1.asDecimalString()
    else -> chartLevelsTO.supports.support1.asDecimalString()
}
