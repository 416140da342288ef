/*
 * Defines the data and actions behind a news detail screen: the article's text fields, a stream of
 * related quotes, and the close, sell and buy actions.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.details

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import io.reactivex.Observable

interface TradingCentralNewsContentModel {
    val imageUrl: String?
    val title: String
    val subtitle: String
    val source: String
    val content: String
    val quotes: Observable<List<Quote>>

    fun close()

    fun sell(quote: Instrument)

    fun buy(quote: Instrument)
}
