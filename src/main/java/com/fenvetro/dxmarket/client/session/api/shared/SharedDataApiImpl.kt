/*
 * Implements SharedDataApi on top of the tabQuotes and tabCharts channels of TransportApi. Each
 * stream wraps its channel with RxObservableLO, subscribes and delivers on the Android main
 * thread, then unwraps each response into a list. The update methods push a new symbol list into
 * the same channels, so those calls decide which instruments the streams report.
 */
package com.fenvetro.dxmarket.client.session.api.shared

import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.api.home.LeanMiniChartsResponseTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteResponseTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.mobtr.RxObservableLO
import com.fenvetro.dxmarket.client.session.objects.toListTO

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SharedDataApiImpl(
    private val transportApi: TransportApi
) : SharedDataApi {

    /**
     * Because this is a getter, every read builds a new observable chain instead of returning one
     * shared instance.
     */
    override val leanQuotes: Observable<List<LeanQuoteTO>>
        get() {
            return RxObservableLO.create<LeanQuoteResponseTO>(transportApi.tabQuotes)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(::extractLeanQuotes)
        }

    override fun miniCharts(): Observable<List<LeanMiniChartTO>> {
        return RxObservableLO.create<LeanMiniChartsResponseTO>(transportApi.tabCharts)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(::extractMiniCharts)
    }

    override fun updateQuotesSubscription(symbols: List<SymbolTO>) {
        transportApi.tabQuotes.setInstruments(symbols.toListTO())
    }

    override fun updateMiniChartsSubscription(instruments: List<SymbolTO>) {
        transportApi.tabCharts.setInstruments(instruments.toListTO())
    }

    /**
     * Turns the response's quotes into a Kotlin List for the map step above.
     */
    private fun extractLeanQuotes(it: LeanQuoteResponseTO): List<LeanQuoteTO> {
        return it.quotes.toList()
    }

    private fun extractMiniCharts(it: LeanMiniChartsResponseTO): List<LeanMiniChartTO> {
        return it.miniCharts.toList()
    }
}
