/*
 * Navigation contract for the trades screen: sub-navigators for the position and pending-order
 * lists, plus opening an instrument summary or the trade history.
 */
package com.fenvetro.dxmarket.client.ui.position

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrdersNavigator
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionListNavigator

interface MyTradesNavigator {

    val positionsNavigator: PositionListNavigator

    val pendingOrdersNavigator: PendingOrdersNavigator

    fun openInstrumentSummary(instrument: Instrument)

    fun showTradeHistory()
}
