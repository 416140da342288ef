/*
 * Groups the Trading Central lookups: quotes for news-related symbols, a product lookup by symbol
 * as a Single, the news configuration and the pages streams, and the nested SignalApi.
 */
package com.fenvetro.dxmarket.client.session.api.rxapi

import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesResponseTO
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigResponseTO
import com.fenvetro.dxmarket.client.session.objects.Quote

import io.reactivex.Observable
import io.reactivex.Single

interface TradingCentralApi {
    fun getNewsRelatedQuotes(instruments: List<String>): Observable<List<Quote>>
    fun getTcProductBySymbol(symbol: String): Single<String>
    val tradingCentralNewsConfig: Observable<TradingCentralNewsConfigResponseTO>
    /**
     * The pages depend on the language, the user and the theme that are passed in.
     */
    fun getTradingCentralPages(language: String, userId: String, themeId: String): Observable<TradingCentralPagesResponseTO>

    val signalApi: SignalApi
}
