/*
 * Pairs the news items with a flag saying whether news may be shown.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.news

import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem

data class InstrumentNews(val news: List<NewsItem>, val isNewsAvailable: Boolean)
