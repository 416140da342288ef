/*
 * Implements TradingCentralPagesNavigator by passing each opened page, with the host given at
 * construction, to openTradingCentralPage.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost

class TradingCentralPagesNavigatorImpl(
    private val controllerHost: ControllerHost
) : TradingCentralPagesNavigator {
    override fun open(page: TradingCentralPageTO) {
        openTradingCentralPage(controllerHost, page)
    }
}
