/*
 * Turns each emitted list of mini-chart transfer objects into home tab cells and publishes them as
 * a status stream: Status.Loading first, then Status.Loaded for every mapped list. Subscribing
 * starts a performance trace and a tracing span. The trace stops when a list carries chart data,
 * the span ends on the first such list, and disposing stops both.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.api.quote.MiniChartTO
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData
import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.isEmpty
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.session.objects.toLean
import com.fenvetro.dxmarket.client.session.objects.toLeanMiniChartTO
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.updates.rx.doOnFirst
import com.fenvetro.mobtr.api.Decimal
import io.opentelemetry.api.trace.Span
import io.reactivex.Observable

class LegacyChartDataProvider(
    private val traceName: String,
    miniChartsProvider: Observable<List<MiniChartTO>>,
    traceProvider: DxTraceProvider
) {
    /**
     * Created only on the first subscription and kept afterwards, so later subscriptions reuse it.
     */
    private var trace: DxTrace? = null
    private var span: Span? = null

    /**
     * Each cell's chart data wraps a fresh MiniChartTO holding only the source chart, paired with
     * the lean quote; the sentiment copies only the buy sentiment.
     */
    val miniCharts: Observable<Status<List<HomeTabCell>>> = miniChartsProvider
        .doOnSubscribe { startPerformanceTrace(traceProvider) }
        .map { chartTOs ->
            chartTOs.map { chartTO ->
                HomeTabCell(
                    instrument = chartTO.quote.instrument.toInstrument(),
                    chartData = LeanChartData(
                        MiniChartTO()
                            .apply { chart = chartTO.chart }
                            .toLeanMiniChartTO(),
                        chartTO.quote.toLean()
                    ),
                    sentiment = MarketSentimentTO().apply {
                        buyMarketSentiment = chartTO.quote.buyMarketSentiment
                    },
                    percentChange = Decimal.toDouble(chartTO.quote.percentChange)
                )
            }
        }
        .doOnNext(::stopTraceWhenLoaded)
        // Ends the span once the first list with chart data arrives.
        .doOnFirst({ hasChartData(it) }) { span?.end() }
        .doOnDispose { stopPerformanceTrace() }
        .map(::wrapLoaded)
        .startWith(Status.Loading)

    /**
     * False for an empty list; otherwise true when at least one cell's chart data is non-empty.
     */
    private fun hasChartData(list: List<HomeTabCell>) =
        list.isNotEmpty() && list.any { !it.chartData.isEmpty }

    /**
     * Runs on every list, so stop is called again for each later list that has chart data.
     */
    private fun stopTraceWhenLoaded(list: List<HomeTabCell>) {
        if (list.any { !it.chartData.isEmpty }) {
            trace?.stop()
        }
    }

    private fun startPerformanceTrace(traceProvider: DxTraceProvider) {
        if (trace == null) {
            trace = traceProvider
                .getDxTrace(traceName)
                .apply { start() }
        }
        // The span may be null; when present it is tagged with the trace name as the watchlist
        // tab.
        span = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.LoadInstrumentList)?.apply {
            setAttribute("ava.watchlist.tab", traceName)
        }
    }

    /**
     * Only the span reference is cleared; trace keeps its reference.
     */
    private fun stopPerformanceTrace() {
        trace?.stop()
        span?.end()
        span = null
    }

    /**
     * Every list, including an empty one, becomes Status.Loaded.
     */
    private fun wrapLoaded(doesHaveData: List<HomeTabCell>): Status<List<HomeTabCell>> = Status.Loaded(doesHaveData)
}
