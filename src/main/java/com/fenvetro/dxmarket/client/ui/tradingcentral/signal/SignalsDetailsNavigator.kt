/*
 * Contract for starting a trade from a signal, given the symbol, the signal's own data, the trade
 * tab model and the trade direction.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.model.signals.SignalSpecificData
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel

interface SignalsDetailsNavigator {
    fun openTradeScreen(
        symbol: String,
        signalConfiguration: SignalSpecificData,
        tradeTabModel: TradeTabModel,
        isBuy: Boolean
    )
}
