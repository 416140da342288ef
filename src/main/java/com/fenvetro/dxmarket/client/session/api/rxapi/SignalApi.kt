/*
 * Provides trading signals through four symbol-list slots (favorites, trends, hot and search),
 * plus a full list wrapped in Status. For each slot there is a request call that takes symbols and
 * an Observable with the same suffix. Detail lookups take a requestId that clearSignalDetails also
 * takes. Restrictions and availability come back as Kotlin Flows rather than Observables.
 */
package com.fenvetro.dxmarket.client.session.api.rxapi

import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListResponseTO
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsResponseTO
import com.fenvetro.dxmarket.client.session.api.SignalRestrictions
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.Status

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface SignalApi {
    val signalRestrictions: Flow<SignalRestrictions>
    val signalsForFavorites: Observable<List<SignalTO>>
    val signalsForTrends: Observable<List<SignalTO>>
    val signalsForHot: Observable<List<SignalTO>>
    val allSignals: Observable<Status<TradingCentralFullSignalsListResponseTO>>
    val signalsForSearch: Observable<List<SignalTO>>

    fun getQuoteForSignal(instrument: Instrument): Observable<Quote>

    /**
     * Returns nothing, so a result can only be observed through a stream, such as
     * signalsForFavorites.
     */
    fun requestSignalsForFavorites(symbols: List<String>)

    fun requestSignalsForTrends(symbols: List<String>)

    fun requestSignalsForHot(symbols: List<String>)

    fun requestSignalsForSearch(symbols: List<String>)

    /**
     * Both detail lookups take a symbol plus a requestId, and clearSignalDetails receives that
     * same requestId.
     */
    fun getSignalDetails(symbol: String, requestId: String): Observable<TradingCentralSignalDetailsResponseTO>
    fun getSignalForInstrument(symbol: String, requestId: String): Observable<TradingCentralSignalDetailsResponseTO>
    fun clearSignalDetails(requestId: String)

    fun areSignalsAvailable(): Flow<Boolean>
}
