/*
 * Holds the display values for one signal row: id, instrument, signal and validity types, price
 * strings, and flags for notifications and favorites.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalValidityTypeEnum
import com.fenvetro.dxmarket.client.session.objects.Instrument

data class SignalItemData(
    val id: Long,
    val isNotificationEnabled: Boolean,
    val notificationLoadingState: Boolean,
    val instrument: Instrument,
    val type: TradingCentralSignalTypeEnum,
    val validityType: TradingCentralSignalValidityTypeEnum,
    val date: String,
    val sl: String?,
    val tp: String?,
    val entryPrice: String,
    val category: String,
    val isNotificationsFeatureEnabled: Boolean,
    val isInFavorites: Boolean
)
