/*
 * Declares the navigation a signal details screen can request: back to the signals list, or on to
 * a trade screen.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.model.signals.SignalSpecificData
import com.fenvetro.dxmarket.client.session.objects.Instrument

interface SignalDetailsPresenter {
    fun openSignalsList()
    fun openTradeScreen(instrument: Instrument, signalConfiguration: SignalSpecificData, isBuy: Boolean)
}
