/*
 * Forwards both navigation actions to HomeScreenPresenter.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.news

import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem

class InstrumentNewsNavigatorImpl(private val homeScreenPresenter: HomeScreenPresenter) :
    InstrumentNewsNavigator {

    override fun openUpgradeToReal() {
        homeScreenPresenter.openUpgradeToReal()
    }

    override fun openNewsContent(newsItem: NewsItem) {
        // News opened from this tab is tagged with TradeSource.NEWS so the presenter receives
        // where the request came from.
        homeScreenPresenter.openNewsContent(newsItem, TradeSource.NEWS)
    }
}
