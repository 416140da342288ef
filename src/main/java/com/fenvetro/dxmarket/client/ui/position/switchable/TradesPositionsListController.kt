package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position

/**
 * Adds trading, opening the market or an instrument summary and closing all positions to the
 * position-row callbacks.
 */
interface TradesPositionsListController : PositionsListController {

    fun startTrade(position: Position)

    fun openInstrumentSummary(instrument: Instrument)

    fun openMarket()

    fun closeAllRequest()
}
