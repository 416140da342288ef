/*
 * Exposes trading-central features as RxJava streams by combining the transport's live objects
 * with its callback actions. For pages, a request is filled in and submitted to the pages live
 * object, which is then observed. News-related quotes take two steps: an action turns the symbols
 * into instruments, and those instruments are written into the news quotes live object, which is
 * then observed. Each call that takes parameters writes them into the live object returned by
 * transportApi before it builds the stream.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.api.QuotesResponseTO
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesResponseTO
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigResponseTO
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsResponseTO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.api.rxapi.TradingCentralApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toListTO
import com.fenvetro.dxmarket.client.session.objects.toQuote
import io.reactivex.Observable
import io.reactivex.Single

class MobtrRxTradingCentralApi(private val transportApi: TransportApi) : TradingCentralApi {
    /**
     * Built once per instance, so signalApi always returns this same object.
     */
    override val signalApi: SignalApi = RxMobtrSignalApi(transportApi)

    /**
     * The request is filled in and submitted with requestChange before the Observable is built.
     * The change is therefore sent when this method is called, whether or not anyone subscribes.
     */
    override fun getTradingCentralPages(
        language: String,
        userId: String,
        themeId: String,
    ): Observable<TradingCentralPagesResponseTO> {
        val tradingCentralPagesLO = transportApi.tradingCentralPages
        val request = tradingCentralPagesLO.newRequest().apply {
            setLang(language)
            setUserId(userId)
            setThemeId(themeId)
        }

        tradingCentralPagesLO.requestChange(request)

        return tradingCentralPagesLO.toObservable()
    }

    /**
     * A getter, so each read wraps tradingCentralAuth in a new Observable.
     */
    override val tradingCentralNewsConfig: Observable<TradingCentralNewsConfigResponseTO> get() =
        transportApi.tradingCentralAuth.toObservable()

    override fun getTcProductBySymbol(symbol: String): Single<String> {
        return createSingleForAction { callback ->
            transportApi.actions.getTcProductBySymbol(symbol, callback)
        }
    }

    /**
     * flatMap turns the single instrument list into a quotes stream. If the instruments Single
     * fails, the returned Observable fails too and no quotes live object is configured.
     */
    override fun getNewsRelatedQuotes(instruments: List<String>): Observable<List<Quote>> {
        return newsRelatedInstruments(instruments)
            .toObservable()
            .flatMap(::getQuotesByInstruments)
    }

    private fun newsRelatedInstruments(instruments: List<String>): Single<List<Instrument>> {
        return createSingleForAction<TradingCentralNewsInstrumentsResponseTO> { callback ->
            transportApi.actions.getNewsRelatedInstruments(instruments, callback)
        }.map {
            // The ListTO is copied to a Kotlin list and each element is converted. An empty
            // response gives an empty list.
            it.instruments.toList().map { instrument -> instrument.toInstrument() }
        }
    }

    private fun getQuotesByInstruments(instruments: List<Instrument>): Observable<List<Quote>> {
        val instrumentTOList = instruments.map { instrument -> instrument.toInstrumentTO() }

        // The instruments are written into the live object at the moment the upstream Single
        // delivers them, before the quotes Observable is created. An empty list still calls
        // setInstruments, with an empty ListTO.
        val quotesLO = transportApi.newsInstrumentsQuotes.apply {
            setInstruments(instrumentTOList.toListTO())
        }

        return quotesLO.toObservable<QuotesResponseTO>().map { quotesResponseTO ->
            quotesResponseTO.quotes.toList().map {
                it.toQuote()
            }
        }
    }
}
