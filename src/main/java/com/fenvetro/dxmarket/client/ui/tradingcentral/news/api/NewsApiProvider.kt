/*
 * Supplies a news API on demand; the result may be null.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.api

interface NewsApiProvider {

    suspend fun provide(): NewsApi?
}
