/*
 * Adapts the transport layer into reactive signal streams. Each signal list is addressed by a
 * string request id, so a caller starts a request with a request... method and then reads the
 * results through the property that uses the same id. A details request gets its instrument symbol
 * set before it is observed, and empty placeholder responses are dropped. The per-instrument
 * lookup runs a list request under a derived id and asks for details only when the symbol appears
 * in that list. Availability and restrictions are exposed as Flows, and quotes are narrowed to the
 * one for the requested instrument.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.api.QuotesResponseTO
import com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsResponseTO
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralSignalsListResponseTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListResponseTO
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsResponseTO
import com.fenvetro.dxmarket.client.session.api.SignalRestrictions
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.lo.toFlow
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.asStatusObservable
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.session.objects.toQuote
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

class RxMobtrSignalApi(
    private val transportApi: TransportApi
) : SignalApi {

    /**
     * Reads under "favSignals", the same id that requestSignalsForFavorites writes to, so renaming
     * one without the other leaves this stream with no data.
     */
    override val signalsForFavorites: Observable<List<SignalTO>>
        get() =
        getShortenedSignalInfo("favSignals")

    override fun requestSignalsForFavorites(symbols: List<String>) {
        requestShortenedSignalInfo(symbols, "favSignals")
    }

    override val signalsForHot: Observable<List<SignalTO>>
        get() =
        getShortenedSignalInfo("hotSignals")

    override fun requestSignalsForHot(symbols: List<String>) {
        requestShortenedSignalInfo(symbols, "hotSignals")
    }

    override val allSignals: Observable<Status<TradingCentralFullSignalsListResponseTO>>
        get() =
        transportApi.allSignals.asStatusObservable(TradingCentralFullSignalsListResponseTO::getError)

    /**
     * The request is built, given the symbol and submitted inside also, at call time rather than
     * on subscription, so calling this method alone sends the request.
     */
    override fun getSignalDetails(symbol: String, requestId: String): Observable<TradingCentralSignalDetailsResponseTO> =
        transportApi.getSignalDetails(requestId)
            .also { observable ->
                val request =
                    observable.constructTradingCentralSignalDetailsRequest()
                        .apply {
                            // Sets the symbol on the request object built from this observable, so
                            // the details are for that instrument under the caller's requestId.
                            instrumentSymbol = symbol
                        }
                observable.requestChange(request)
            }.toObservable<TradingCentralSignalDetailsResponseTO>()
            .filter { it != TradingCentralSignalDetailsResponseTO.EMPTY }

    override fun getSignalForInstrument(
        symbol: String,
        requestId: String
    ): Observable<TradingCentralSignalDetailsResponseTO> {
        // The suffix keeps the list request apart from the details request stored under requestId,
        // for example "abc" becomes "abc_list".
        val tempId = requestId + "_list"
        requestShortenedSignalInfo(listOf(symbol), tempId)

        return transportApi.getSignals(tempId)
            .toObservable<TradingCentralSignalsListResponseTO>()
            .flatMap {
                // Each list emission that contains the symbol calls getSignalDetails again, which
                // resubmits the details request; a list without the symbol emits nothing for that
                // response.
                if (it.instrumentsWithSignal.toList().any { signal -> signal.instrumentSymbol == symbol })
                    getSignalDetails(symbol, requestId)
                else
                    Observable.empty()
            }
    }

    /**
     * Uses the same requestId lookup as getSignalDetails, so it clears the request that
     * getSignalDetails submitted.
     */
    override fun clearSignalDetails(requestId: String) {
        transportApi.getSignalDetails(requestId).clearRequest()
    }

    override val signalsForSearch: Observable<List<SignalTO>> get() = getShortenedSignalInfo(
        "searchSignals"
    )

    override fun requestSignalsForSearch(symbols: List<String>) {
        requestShortenedSignalInfo(symbols, "searchSignals")
    }

    override val signalsForTrends: Observable<List<SignalTO>>
        get() = getShortenedSignalInfo("signalTrends")

    override fun requestSignalsForTrends(symbols: List<String>) {
        requestShortenedSignalInfo(symbols, "signalTrends")
    }

    /**
     * Every request... method sends its symbols through here, tagged with the id that the matching
     * stream reads.
     */
    private fun requestShortenedSignalInfo(symbols: List<String>, requestId: String) {
        transportApi.requestSignals(
            symbols,
            requestId
        )
    }

    /**
     * Unwraps the list response into a plain list of signals and drops the rest of the response.
     */
    private fun getShortenedSignalInfo(requestId: String): Observable<List<SignalTO>> =
        transportApi.getSignals(requestId).toObservable<TradingCentralSignalsListResponseTO>()
            .map { it.instrumentsWithSignal.toList() }

    /**
     * Emits false first, so a collector has a value before any response arrives; after that, each
     * data response maps to true only when its error is empty.
     */
    override fun areSignalsAvailable(): Flow<Boolean> =
        allSignals
            .dataOnlyObservable()
            .asFlow()
            .map { it.error.isEmpty() }
            .onStart { emit(false) }

    override val signalRestrictions: Flow<SignalRestrictions>
        get() = transportApi.featuresVariations
            .toFlow<FeaturesVariationsResponseTO>()
            .map {
                // Arguments are positional: real-account restrictions come first and demo-account
                // restrictions second.
                SignalRestrictions(
                    it.signalsRestrictionsForRealAccount,
                    it.signalsRestrictionsForDemoAccount,
                )
            }

    override fun getQuoteForSignal(instrument: Instrument): Observable<Quote> =
        transportApi.getQuoteForSignal(instrument)
            .toObservable<QuotesResponseTO>()
            .map {
                // The stream keeps only the first quote whose symbol matches the instrument; a
                // response with no match emits nothing instead of an error.
                it.quotes.toList()
            }.flatMap { quotes ->
                quotes.firstOrNull { quote ->
                    quote.instrument.symbol == instrument.symbol
                }?.let { Observable.just(it) }
                    ?: Observable.empty<QuoteTO>()
            }
            .map { it.toQuote() }
}
