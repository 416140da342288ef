/*
 * Implements instrument summary navigation by forwarding every call to a HomeScreenPresenter.
 * Position list and pending orders actions go through Kotlin class delegation to navigator objects
 * that, unless supplied, are built around the same presenter, so those routes also end at one
 * presenter. The alert actions and the summary's own routes are written out here and call the
 * presenter directly.
 */
package com.fenvetro.dxmarket.client.ui.summary.signal

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrdersNavigator
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrdersNavigatorImpl
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionListNavigator
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionListNavigatorImpl
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource

import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads generates Java constructors that leave out the trailing defaulted navigators. Each
 * default is created per instance from the homeScreenPresenter passed in, and a caller-supplied
 * navigator handles those actions instead.
 */
class InstrumentSummaryNavigatorImpl @JvmOverloads constructor(
    private val homeScreenPresenter: HomeScreenPresenter,
    positionListNavigator: PositionListNavigator =
        PositionListNavigatorImpl(homeScreenPresenter),
    pendingOrdersNavigator: PendingOrdersNavigator =
        PendingOrdersNavigatorImpl(homeScreenPresenter),
) : InstrumentSummaryNavigator,
    PositionListNavigator by positionListNavigator,
    PendingOrdersNavigator by pendingOrdersNavigator {

    override fun openInstrumentDetails(symbol: String) {
        homeScreenPresenter.openInstrumentDetails(symbol = symbol)
    }

    override fun openSignalDetails(instrument: Instrument) {
        homeScreenPresenter.openSignal(instrument = instrument)
    }

    override fun openTradeScreen(instrumentTO: InstrumentTO, buy: Boolean, summary: TradeSource) {
        homeScreenPresenter.openTradeScreen(instrumentTO, buy, summary)
    }

    /**
     * The parameter named summary is passed on as the presenter's source argument.
     */
    override fun openTradeScreenWithInsurance(instrument: InstrumentTO, summary: TradeSource) {
        homeScreenPresenter.openTradeScreenWithInsurance(instrument = instrument, source = summary)
    }

    /**
     * This explicit override takes precedence over the delegated navigators, so the call goes
     * straight to the presenter even if a delegate also implements openHomeScreen.
     */
    override fun openHomeScreen() {
        homeScreenPresenter.openHomeScreen()
    }

    override fun openNotificationSettings() {
        homeScreenPresenter.openNotificationSettings()
    }

    override fun openUpgradeToReal() {
        homeScreenPresenter.openUpgradeToReal()
    }

    override fun goBack() {
        homeScreenPresenter.goBack()
    }

    override fun openOrders() {
        homeScreenPresenter.openOrders()
    }

    override fun openPositions() {
        homeScreenPresenter.openPositions()
    }

    override fun openAlerts() {
        homeScreenPresenter.openAlerts()
    }

    /**
     * Makes the same presenter call as openAddAlert below, so both entry points open the same
     * add-alert screen.
     */
    override fun addAlert(instrument: Instrument) {
        homeScreenPresenter.openAddAlert(instrument)
    }

    /**
     * Uses the same presenter route as openAlerts.
     */
    override fun openAllAlertsList() {
        homeScreenPresenter.openAlerts()
    }

    /**
     * This navigator always passes true as the third argument.
     */
    override fun editAlert(instrument: Instrument, alert: Alert) {
        homeScreenPresenter.openEditAlertScreen(instrument, alert, true)
    }

    override fun openAddAlert(instrument: Instrument) {
        homeScreenPresenter.openAddAlert(instrument)
    }
}
