/*
 * Turns the search API's loaded results into a stream of at most one instrument per response: the
 * one whose symbol equals the last symbol passed to doSearch. doSearch stores the symbol before it
 * sends the request, so the flatMap compares each arriving response against it.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.InstrumentsResponseTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.toInstrument

import io.reactivex.Observable

class PendingAlertsModelDataImpl(override val appDataProvider: AppDataProvider) : PendingAlertsModel.Data {
    /**
     * Read inside the flatMap when each response is emitted, not when the chain is built, and
     * empty until doSearch is first called.
     */
    private var instrumentSymbol = ""
    override val searchObservable: Observable<Instrument> = appDataProvider.rxApi.searchApi.dataStateObservable
        .filter { it is Status.Loaded }
        .map { it as Status.Loaded<*> }
        .map { (it.data as InstrumentsResponseTO).instruments.filterIsInstance<InstrumentTO>() }
        .flatMap {
            it.find { instrument -> instrument.symbol == instrumentSymbol }?.let { instrument -> Observable.just(instrument.toInstrument()) } ?: Observable.empty()
        }

    override fun doSearch(symbol: String) {
        instrumentSymbol = symbol
        appDataProvider.rxApi.searchApi.updateSearchRequest(instrumentSymbol)
    }
}
