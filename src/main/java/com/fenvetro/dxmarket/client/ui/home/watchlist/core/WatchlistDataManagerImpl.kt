/*
 * Builds live watchlist cells for a tab category. It fetches the category's content, records its
 * symbols under a tab/category key, and merges streaming quotes and mini charts into one cell per
 * instrument. Every change to the key map pushes the distinct union of all keys' symbols to both
 * shared subscriptions.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.api.home.HomeTabCellContentTO
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData
import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.flatten
import com.fenvetro.dxmarket.client.session.objects.isEmpty
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.mobtr.api.Decimal
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class WatchlistDataManagerImpl(
    private val transportApi: RxTransportApi
) : WatchlistDataManager {

    /**
     * Holds one symbol list per key; a later call for the same key replaces that list rather than
     * adding to it.
     */
    private val subscriptions: ConcurrentMap<TabKey, List<SymbolTO>> = ConcurrentHashMap()

    /**
     * combineLatest waits until both sources emit, so each is seeded with an empty list. The first
     * cells therefore carry empty charts and quotes, and every later update rebuilds the whole
     * list.
     */
    private fun getLeanChartDataForInstruments(
        trace: DxTrace?,
        instruments: List<Instrument>,
        sentiments: Map<String, MarketSentimentTO>,
        percentChangesMap: Map<String, Double>
    ): Observable<List<HomeTabCell>> = Observable.combineLatest(
        miniChartsWithTrace(trace).startWith(Observable.just(emptyList())),
        transportApi.sharedDataApi.leanQuotes
            .startWith(Observable.just(emptyList())),
        BiFunction<List<LeanMiniChartTO>, List<LeanQuoteTO>, List<HomeTabCell>> { charts, quotes ->
            buildHomeTabCells(instruments, sentiments, percentChangesMap, charts, quotes)
        }
    )

    private fun buildHomeTabCells(
        instruments: List<Instrument>,
        sentiments: Map<String, MarketSentimentTO>,
        percentChangesMap: Map<String, Double>,
        charts: List<LeanMiniChartTO>,
        quotes: List<LeanQuoteTO>
    ): List<HomeTabCell> {
        // Indexed by symbol name; when a name repeats, the later entry wins.
        val chartsMap = LinkedHashMap<String, LeanMiniChartTO>()
        for (chart in charts) {
            chartsMap[chart.symbolTO.name] = chart
        }
        val quotesMap = LinkedHashMap<String, LeanQuoteTO>()
        for (quote in quotes) {
            quotesMap[quote.symbolTO.name] = quote
        }
        // Keeps the instruments' order and length, with defaults for missing data. For instruments
        // A and B with a quote only for A, B's cell gets LeanQuoteTO.EMPTY, and a missing percent
        // change becomes 0.0.
        return instruments.map { instrument ->
            val symbol = instrument.symbol
            val quote = quotesMap.getOrDefault(symbol, LeanQuoteTO.EMPTY)
            val chart = chartsMap.getOrDefault(symbol, LeanMiniChartTO.EMPTY)
            val sentiment = sentiments.getOrDefault(symbol, MarketSentimentTO())
            val percent = percentChangesMap.getOrDefault(symbol, 0.0)
            HomeTabCell(
                instrument,
                LeanChartData(chart, quote),
                sentiment,
                percent
            )
        }
    }

    /**
     * Union without duplicates: keys holding [A, B] and [B, C] give [A, B, C].
     */
    private fun getSubscribedSymbols(): List<SymbolTO> = subscriptions.values.flatten().distinct()

    private fun homeTabCell(
        homeTabsContent: List<HomeTabCellContentTO>,
        tabId: String,
        categoryId: String,
        trace: DxTrace?
    ): Observable<List<HomeTabCell>> {
        val webSymbols = homeTabsContent.map { it.symbolTO }
        val symbolNames = webSymbols.map { it.name }
        val instruments = homeTabsContent.map { it.instrumentTO.toInstrument() }
        // associate keeps the last value when two contents share a symbol name.
        val sentiments = homeTabsContent.associate {
            it.symbolTO.name to it.marketSentimentTO
        }
        val percentChanges = homeTabsContent.associate {
            it.symbolTO.name to Decimal.toDouble(it.percentChange)
        }
        // Runs on each new content, so the key's previous symbols are overwritten before the
        // streams are combined.
        subscribe(tabId, categoryId, webSymbols)
        // Drops cells whose instrument symbol is not among this content's symbol names.
        return getLeanChartDataForInstruments(trace, instruments, sentiments, percentChanges)
            .map { cells -> cells.filter { it.instrument.symbol in symbolNames } }
    }

    /**
     * The trace starts on subscription. It stops on the first list holding a non-empty chart, or
     * when the stream is disposed.
     */
    private fun miniChartsWithTrace(trace: DxTrace?): Observable<List<LeanMiniChartTO>> =
        transportApi.sharedDataApi.miniCharts()
            .doOnSubscribe { startTrace(trace, it) }
            .doOnNext { stopTraceIfNotEmpty(trace, it) }
            .startWith(listOf<LeanMiniChartTO>())
            .doOnDispose { stopTrace(trace) }

    private fun startTrace(trace: DxTrace?, disposable: Disposable) {
        trace?.start()
    }

    private fun stopTraceIfNotEmpty(trace: DxTrace?, data: List<LeanMiniChartTO>) {
        // A list of only empty charts does not count as loaded data, so the trace keeps running.
        if (data.isNotEmpty() && data.any { it.isEmpty.not() }) {
            trace?.stop()
        }
    }

    private fun stopTrace(trace: DxTrace?) {
        trace?.stop()
    }

    private fun subscribe(tabId: String, categoryId: String, symbols: List<SymbolTO>) {
        val key = TabKey(tabId, categoryId)
        subscriptions[key] = symbols
        updateSubscription()
    }

    private fun updateSubscription() {
        val subscribedSymbols = getSubscribedSymbols()
        transportApi.sharedDataApi.updateQuotesSubscription(subscribedSymbols)
        transportApi.sharedDataApi.updateMiniChartsSubscription(subscribedSymbols)
    }

    /**
     * switchMap disposes the previous inner stream whenever new content arrives, which also stops
     * its trace. Each content is mapped inside its Status to a cell stream, and flatten yields the
     * returned Observable of Status.
     */
    override fun getWatchlistDataForCategory(
        tabId: String,
        categoryId: String,
        trace: DxTrace?
    ): Observable<Status<List<HomeTabCell>>> =
        transportApi.getHomeTabContent(tabId, categoryId)
            .switchMap { homeTabsContent ->
                val list = homeTabsContent.map { homeTabCell(it, tabId, categoryId, trace) }
                list.flatten()
            }

    /**
     * Symbols still held by another key stay subscribed, because the union is recomputed; removing
     * an absent key still pushes the current union.
     */
    override fun unsubscribe(tabId: String, categoryId: String) {
        val key = TabKey(tabId, categoryId)
        subscriptions.remove(key)
        updateSubscription()
    }

    /**
     * Equality uses both fields, so one tab with two categories holds two separate entries.
     */
    data class TabKey(
        val tabId: String,
        val categoryId: String
    )
}
