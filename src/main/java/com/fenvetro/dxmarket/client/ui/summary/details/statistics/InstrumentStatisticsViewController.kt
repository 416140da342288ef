/*
 * Shows an instrument's buyer/seller sentiment and its day, week, month and year percent changes,
 * and traces how long the widget takes to show its first data. The statistics stream is read once
 * from the model at construction. onCreateView looks up the views, onResume subscribes to the
 * stream, and each emission refreshes the views. onStart and onStop start and stop a named trace
 * over the same stream. A tracing span is opened when the controller is built and ended by the
 * first emission.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.statistics

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.session.objects.InstrumentStatistics
import com.fenvetro.dxmarket.client.session.objects.isSentimentsEnabled
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.Collectable
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.SpanCollector
import com.fenvetro.dxmarket.client.tracing.SpanCollector.Companion.withSpanCollector
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.generic.view.SentimentView
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.Decimal

import io.opentelemetry.api.trace.Span

class InstrumentStatisticsViewController(context: ControllerHost, private val instrumentStatisticsModel: InstrumentStatisticsModel) : SimpleViewController(context), Collectable{
    override fun getLayoutId() = R.layout.instrument_statistics_layout
    /**
     * Read once here, so onResume and onStart share this one stream instance rather than asking
     * the model again.
     */
    private val instrumentStatisticsObservable = instrumentStatisticsModel.instrumentStatisticsObservable
    private lateinit var sentimentContentLayout: View
    private lateinit var sentimentView: SentimentView
    private lateinit var sellersPercentView: TextView
    private lateinit var buyersPercentView: TextView
    private lateinit var percentChangeDay: TextView
    private lateinit var percentChangeWeek: TextView
    private lateinit var percentChangeMonth: TextView
    private lateinit var percentChangeYear: TextView
    /**
     * Set up once with the dash string as its default value and affix position 1, before any value
     * is printed.
     */
    private val percentPrinter = NumberIndicatorPrinter(context.activity).apply {
        setDefaultValue(context.getString(R.string.dash))
        setAffixSymbolPosition(1)
    }
    override val spanCollector = SpanCollector()
    /**
     * Nullable so it can be cleared after ending; this also keeps later resumes from making an
     * ended span current.
     */
    private var span: Span? = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.StatisticsWidget)

    override fun onCreateView(root: View?) {
        super.onCreateView(root)
        initViews()
    }

    private fun initViews() {
        sentimentContentLayout = view.findViewById(R.id.sentiment_content_layout)
        sentimentView = view.findViewById(R.id.instrument_sentiment)
        sellersPercentView = view.findViewById(R.id.instrument_sellers_percent)
        buyersPercentView = view.findViewById(R.id.instrument_buyers_percent)
        percentChangeDay = view.findViewById(R.id.instrument_statistic_percent_change_day)
        percentChangeWeek = view.findViewById(R.id.instrument_statistic_percent_change_week)
        percentChangeMonth = view.findViewById(R.id.instrument_statistic_percent_change_month)
        percentChangeYear = view.findViewById(R.id.instrument_statistic_percent_change_year)
    }

    override fun onResume() {
        // The span is current while super.onResume runs and the subscription is created, and the
        // scope is closed only after both. Once the span is null, no scope is opened.
        val scope = span?.makeCurrent()
        super.onResume()
        // Subscribes anew on every resume, with the stream wrapped by this controller's
        // spanCollector.
        addRxSubscription(instrumentStatisticsObservable.withSpanCollector(spanCollector), ::onStatisticsReceived)
        scope?.close()
    }
    override fun onStart() {
        super.onStart()
        // Registered under the name "instrument_summary_statistics" with the instrument symbol.
        // onStop finds it again by that same name, so the two strings must stay equal.
        app.dxTraceProvider
            .getDxTrace("instrument_summary_statistics",  mapOf("instrument" to instrumentStatisticsModel.instrumentSymbol), instrumentStatisticsObservable)
            .start()
    }

    override fun onStop() {
        super.onStop()
        app.dxTraceProvider
            .getDxTrace("instrument_summary_statistics")
            .stop()
    }


    private fun onStatisticsReceived(percentChangeStatistic: InstrumentStatistics) {
        updateInstrumentStatisticsViews(percentChangeStatistic)
        // The widget span ends once the first statistics have been shown
        span?.end()
        // Cleared so later emissions skip span.end() and the span cannot end twice.
        span=null
    }

    private fun updateInstrumentStatisticsViews(percentChangeStatistic: InstrumentStatistics) = percentChangeStatistic.run {
        // The sellers share is derived as the rest of 100. For example, a buy sentiment of 65
        // shows 65 for buyers and 35 for sellers.
        val buyMarketSentimentPercent = quote.buyMarketSentiment

        if (quote.isSentimentsEnabled) {
            sentimentContentLayout.visibility = View.VISIBLE
            buyersPercentView.text = app.getString(R.string.margin_percent, buyMarketSentimentPercent)
            sellersPercentView.text = app.getString(R.string.margin_percent, 100 - buyMarketSentimentPercent)
            sentimentView.update(buyMarketSentimentPercent)
        } else {
            // The block is hidden while sentiments are disabled and shown again once they are
            // enabled.
            sentimentContentLayout.visibility = View.GONE
        }

        // Each Decimal is converted to a double and printed with a "%" affix by the shared
        // percentPrinter.
        percentChangeDay.text = percentPrinter.print(Decimal.toDouble(dayPercentChange), "%")
        percentChangeWeek.text = percentPrinter.print(Decimal.toDouble(weekPercentChange), "%")
        percentChangeMonth.text = percentPrinter.print(Decimal.toDouble(monthPercentChange), "%")
        percentChangeYear.text = percentPrinter.print(Decimal.toDouble(yearPercentChange), "%")

    }
}
