/*
 * Opens a chosen page; each host screen supplies its own implementation.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO

interface TradingCentralPagesNavigator {
    fun open(page: TradingCentralPageTO)
}
