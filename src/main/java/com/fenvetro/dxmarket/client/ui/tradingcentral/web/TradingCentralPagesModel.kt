/*
 * Defines the contract for loading the pages a user may see and for opening one of them by type.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType

interface TradingCentralPagesModel {
    fun getAvailablePages(userId: String, themeId: String): TradingCentralPages
    fun openPageIfAvailable(pageType: TradingCentralPageType)
}
