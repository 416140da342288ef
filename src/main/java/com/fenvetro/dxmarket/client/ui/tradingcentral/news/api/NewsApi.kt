/*
 * Declares the contract for fetching news items for a list of market category codes, capped by a
 * result limit, plus the category code lists that callers pass as the market argument.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.api

import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem

interface NewsApi {

    @Throws(TradingCentralNewsException::class)
    suspend fun getArticles(market: List<String>, limit: Int): List<NewsItem>

    val allNewsLimit: Int

    val otherNewsLimit: Int

    companion object {

        val NEWS_CATEGORY_FOREX = listOf("FOREX")

        val NEWS_CATEGORY_STOCKS = listOf("CA", "US")

        val NEWS_CATEGORY_COMMODITIES = listOf("COMMODITIES")

        val NEWS_CATEGORY_INDICIES = listOf("INDICES")

        val NEWS_CATEGORY_CRYPTO = listOf("CRYPTO")

        /**
         * Joined in declaration order, this gives six codes: FOREX, CA, US, COMMODITIES, INDICES,
         * CRYPTO.
         */
        val NEWS_CATEGORY_ALL =
            NEWS_CATEGORY_FOREX +
                NEWS_CATEGORY_STOCKS +
                NEWS_CATEGORY_COMMODITIES +
                NEWS_CATEGORY_INDICIES +
                NEWS_CATEGORY_CRYPTO
    }
}
