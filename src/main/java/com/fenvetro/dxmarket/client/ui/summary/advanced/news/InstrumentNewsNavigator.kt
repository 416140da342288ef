/*
 * Navigation targets the news tab can open: the upgrade screen or an article.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.news

import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem

interface InstrumentNewsNavigator {
    fun openUpgradeToReal()

    fun openNewsContent(newsItem: NewsItem)
}
