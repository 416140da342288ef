/*
 * Declares the shared market-data contract: streams of lean quotes and mini charts, plus calls
 * that replace the symbol set each stream covers.
 */
package com.fenvetro.dxmarket.client.session.api.shared

import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO

import io.reactivex.Observable

interface SharedDataApi {
    val leanQuotes: Observable<List<LeanQuoteTO>>
    fun miniCharts(): Observable<List<LeanMiniChartTO>>
    fun updateQuotesSubscription(symbols: List<SymbolTO>)
    fun updateMiniChartsSubscription(instruments: List<SymbolTO>)
}
