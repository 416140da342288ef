/*
 * Holds the display-ready values for a signal's details screen. These are the symbol, signal type,
 * validity, date and chart levels (pivot, last price, three resistance and three support levels).
 * It also holds two scenarios, status flags and optional restriction and orders-left view models.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalValidityTypeEnum
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.OrdersLeftViewModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel

/**
 * A plain class, so equals compares identity, while the nested data classes compare by value.
 */
class SignalDetailsData(
    val symbol: String,
    val type: TradingCentralSignalTypeEnum,
    val validityType: TradingCentralSignalValidityTypeEnum,
    val date: String,
    val chartLevels: ChartLevels,
    val scenarios: Scenarios,
    val isMarketReachedKeyLevels: Boolean,
    val isValid: Boolean,
    val isNotificationEnabled: Boolean,
    val restrictions: SignalRestrictionViewModel?,
    val ordersLeft: OrdersLeftViewModel?) {

    data class Scenarios(
        val first: Scenario,
        val second: Scenario
    )

    data class Scenario(
        val title: String,
        val text: String
    )

    /**
     * Price levels are stored as strings, ready to show without further formatting.
     */
    data class ChartLevels(
        val pivot: String,
        val lastPrice: String,
        val resistances: KeyLevels,
        val supports: KeyLevels
    )

    data class KeyLevels(
        val level1: String,
        val level2: String,
        val level3: String
    )
}
