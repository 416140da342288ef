/*
 * Gives a market-open flag for one instrument by taking quote lists and reading the trading flag
 * of each list's first quote.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.status

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote

import io.reactivex.Observable

class InstrumentStatusModelImpl(private val instrument: Instrument,
                                private val quotesObservable: Observable<List<Quote>>) : InstrumentStatusModel {

    override val isMarketOpenObservable = createMarketStatusObservable()

    /**
     * Empty lists are skipped, and repeated flags are dropped. The instrument's own flag is put in
     * front after deduplication, so it is not compared with the first flag from quotes. For
     * example, a starting value of true followed by quotes true, true, false emits true, true,
     * false.
     */
    private fun createMarketStatusObservable(): Observable<Boolean> = quotesObservable
        .filter { x -> x.isNotEmpty() }
        .map { x -> x.first() }
        .map { x -> x.instrument.isTradingOpened }
        .distinctUntilChanged()
        .startWith(instrument.isTradingOpened)
}
