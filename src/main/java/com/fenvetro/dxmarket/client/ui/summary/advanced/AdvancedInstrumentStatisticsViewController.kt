/*
 * Shows an instrument's percentage change over six periods, from one day to one year, and ties the
 * first display of those figures to a tracing span. The TextViews are bound when the view is
 * created. On resume, the controller subscribes to the model's statistics stream. Each emission is
 * formatted by one shared printer and written to the six views. The span starts when the
 * controller is constructed and ends after the first render. Separately, onStart and onStop start
 * and stop a named performance trace that watches the same observable and is tagged with the
 * instrument symbol.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.session.objects.InstrumentStatistics
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.Collectable
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.SpanCollector
import com.fenvetro.dxmarket.client.tracing.SpanCollector.Companion.withSpanCollector
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.Decimal
import io.opentelemetry.api.trace.Span
import io.reactivex.Observable
import java.util.Collections

class AdvancedInstrumentStatisticsViewController(
    context: ControllerHost,
    private val model: AdvancedInstrumentStatisticsModel
) : SimpleViewController(context), Collectable {

    /**
     * Passed to withSpanCollector when the statistics subscription is built in onResume, and
     * exposed to callers through the Collectable interface.
     */
    override val spanCollector: SpanCollector = SpanCollector()

    /**
     * These six views are lateinit and are assigned only in initViews, so
     * updateInstrumentStatisticsViews must not run before onCreateView.
     */
    private lateinit var percentChangeDay: TextView
    private lateinit var percentChangeWeek: TextView
    private lateinit var percentChangeMonth: TextView
    private lateinit var percentChange3Months: TextView
    private lateinit var percentChange6Months: TextView
    private lateinit var percentChangeYear: TextView

    /**
     * Read from the model once, at construction, so the onResume subscription and the onStart
     * trace both get the same observable instance.
     */
    private val instrumentStatisticsObservable: Observable<InstrumentStatistics> =
        model.instrumentStatisticsObservable

    /**
     * Configured once with the dash string as its default value and then reused for every field
     * and every emission.
     */
    private val percentPrinter: NumberIndicatorPrinter =
        NumberIndicatorPrinter(context.activity).apply {
            setDefaultValue(context.getString(R.string.dash))
            setAffixSymbolPosition(1)
        }

    override fun getLayoutId() = R.layout.advanced_instrument_statistics_layout

    override fun onCreateView(view: View?) {
        super.onCreateView(view)
        initViews()
    }

    private fun initViews() {
        percentChangeDay = view.findViewById(R.id.instrument_statistic_percent_change_day)
        percentChangeWeek = view.findViewById(R.id.instrument_statistic_percent_change_week)
        percentChangeMonth = view.findViewById(R.id.instrument_statistic_percent_change_month)
        percentChange3Months = view.findViewById(R.id.instrument_statistic_percent_change_three_months)
        percentChange6Months = view.findViewById(R.id.instrument_statistic_percent_change_six_months)
        percentChangeYear = view.findViewById(R.id.instrument_statistic_percent_change_year)
    }

    override fun onResume() {
        // The span is made current before super.onResume and the subscription setup, so that work
        // runs inside its context. Once the span has been ended and cleared, scope is null and
        // later resumes make nothing current.
        val scope = span?.makeCurrent()
        super.onResume()
        addRxSubscription(
            instrumentStatisticsObservable.withSpanCollector(spanCollector)
        ) { statistics ->
            updateInstrumentStatisticsViews(statistics)
            // The span ends once the first statistics have been shown.
            span?.end()
            // Clearing the field makes every later emission and resume skip span handling, so the
            // span ends at most once over the controller's lifetime.
            span = null
        }
        // Closing the scope restores the previous context. Emission callbacks that run after this
        // point are not inside this scope.
        scope?.close()
    }

    /**
     * Each Decimal is converted to a double and printed with a "%" suffix. All six fields are
     * overwritten on every emission, so the last emission wins.
     */
    private fun updateInstrumentStatisticsViews(percentChangeStatistic: InstrumentStatistics) {
        percentChangeDay.text =
            percentPrinter.print(Decimal.toDouble(percentChangeStatistic.dayPercentChange), "%")

        percentChangeWeek.text =
            percentPrinter.print(Decimal.toDouble(percentChangeStatistic.weekPercentChange), "%")

        percentChangeMonth.text =
            percentPrinter.print(Decimal.toDouble(percentChangeStatistic.monthPercentChange), "%")

        percentChange3Months.text =
            percentPrinter.print(Decimal.toDouble(percentChangeStatistic.threeMonthsPercentChange), "%")

        percentChange6Months.text =
            percentPrinter.print(Decimal.toDouble(percentChangeStatistic.sixMonthsPercentChange), "%")

        percentChangeYear.text =
            percentPrinter.print(Decimal.toDouble(percentChangeStatistic.yearPercentChange), "%")
    }

    /**
     * Started on every onStart with the trace name and a single-entry attribute map. onStop looks
     * the trace up by the same name string, so the two literals must stay identical.
     */
    override fun onStart() {
        super.onStart()
        app.dxTraceProvider.getDxTrace(
            "instrument_summary_statistics",
            Collections.singletonMap("instrument", model.instrumentSymbol),
            instrumentStatisticsObservable
        ).start()
    }

    override fun onStop() {
        super.onStop()
        app.dxTraceProvider.getDxTrace("instrument_summary_statistics").stop()
    }

    /**
     * Declared last, but property initializers run during construction, so the span begins before
     * any lifecycle callback. onResume, which runs later, then makes it current.
     */
    private var span: Span? = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.StatisticsWidget)
}
