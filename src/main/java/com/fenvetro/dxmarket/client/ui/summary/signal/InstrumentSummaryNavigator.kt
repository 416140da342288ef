/*
 * Declares the navigation actions available from the instrument summary screen. It combines the
 * position list, pending orders and instrument alerts navigators with routes of its own to
 * instrument and signal details, trading, settings, the alerts screens and back navigation.
 */
package com.fenvetro.dxmarket.client.ui.summary.signal

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrdersNavigator
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionListNavigator
import com.fenvetro.dxmarket.client.ui.summary.advanced.alerts.InstrumentAlertsNavigator
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource

interface InstrumentSummaryNavigator : PositionListNavigator, PendingOrdersNavigator, InstrumentAlertsNavigator {

    fun openInstrumentDetails(symbol: String)

    fun openSignalDetails(instrument: Instrument)

    fun openTradeScreen(instrumentTO: InstrumentTO, buy: Boolean, summary: TradeSource)

    fun openTradeScreenWithInsurance(instrument: InstrumentTO, summary: TradeSource)

    /**
     * Inherited from a parent navigator and redeclared here without a body, so it is abstract in
     * this interface and every implementor must supply its own body.
     */
    override fun openHomeScreen()

    fun openNotificationSettings()

    fun openUpgradeToReal()

    fun goBack()

    fun openOrders()

    fun openPositions()

    fun openAlerts()

    fun openAddAlert(instrument: Instrument)
}
