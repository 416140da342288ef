/*
 * Contract for a news tab's model: a status-scoped list of items, plus reloading and opening one
 * article.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab

import com.fenvetro.dxmarket.client.ui.generic.status.StatusScopedModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem

interface TradingCentralNewsTabModel : StatusScopedModel<List<NewsItem>> {
    fun refresh()
    fun openNewsContent(newsItem: NewsItem)
}
