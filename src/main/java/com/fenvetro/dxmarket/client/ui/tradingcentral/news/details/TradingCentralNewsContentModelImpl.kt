/*
 * Fills the news detail model from one NewsItem and forwards user actions to the navigator. Text
 * fields are copied from the item at construction. The related-quotes stream is built once from
 * the item's instrument list. Each buy or sell calls the navigator first and then logs the side.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.details

import android.content.res.Resources
import com.fenvetro.dxmarket.client.session.api.rxapi.TradingCentralApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.tradingcentral.NewsOpenTradeLog
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsContentNavigator
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable

class TradingCentralNewsContentModelImpl(
    private val resources: Resources,
    private val tradingCentralApi: TradingCentralApi,
    newsItem: NewsItem,
    private val navigator: NewsContentNavigator,
) : TradingCentralNewsContentModel {
    override val imageUrl: String? = newsItem.imageUrl
    override val title: String = newsItem.title
    private val date = newsItem.date
    override val source = newsItem.source
    /**
     * A missing article body becomes an empty string, so readers of content never see null.
     */
    override val content: String = newsItem.content ?: ""
    override val quotes: Observable<List<Quote>> = getRelatedInstruments(newsItem.tcInstruments)

    /**
     * If the quote request fails, onErrorResumeNext emits an empty list instead, so the screen
     * shows no quotes rather than receiving an error.
     */
    private fun getRelatedInstruments(instruments: List<String>): Observable<List<Quote>> =
        tradingCentralApi.getNewsRelatedQuotes(instruments)
            .onErrorResumeNext(Observable.just(emptyList()))

    override fun buy(quote: Instrument) {
        navigator.buy(quote)
        LandabexLogger.log(NewsOpenTradeLog("buy"))
    }

    override fun close() {
        navigator.close()
    }

    /**
     * Formatted on each read from the stored date and source, in that order, using the subtitle
     * template.
     */
    override val subtitle: String
        get() = resources.getString(
            R.string.trading_central_news_subtitle_template,
            date,
            source
        )

    override fun sell(quote: Instrument) {
        navigator.sell(quote)
        LandabexLogger.log(NewsOpenTradeLog("sell"))
    }
}
