/*
 * Sends buy and sell to the injected trade-screen callback, with true for buy and false for sell,
 * and handles close by reopening the previous screen on the host's stack manager.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost

class NewsContentNavigatorImpl(private val controllerHost: ControllerHost,
                               private val openTradeScreen: (Instrument, Boolean) -> Unit) : NewsContentNavigator {

    override fun buy(quote: Instrument) {
        openTradeScreen(quote, true)
    }

    override fun sell(quote: Instrument) {
        openTradeScreen(quote, false)
    }

    override fun close() {
        controllerHost.stackManager.openPrevious()
    }
}
