/*
 * Navigation from the news tab: showing the disclaimer, or opening one article's content screen.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation

import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentModel

interface NewsNavigator {
    fun openDisclaimer()
    fun openNewsContent(newsContentModel: TradingCentralNewsContentModel)
}
