/*
 * Hosts a chart widget by inflating its layout, building a chart view holder and a chart-tools
 * view holder over the screen model, and feeding them quote and portfolio updates. onStart creates
 * the holders and registers them as listeners, and onResume subscribes to the model's streams and
 * starts loading. onPause saves study and chart settings and then clears the loaded data, and
 * onStop detaches the listeners again. A tracing span opened at construction is ended once the
 * span collector reports that all collected spans are done.
 */
package com.fenvetro.dxmarket.client.ui.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetro.dxmarket.client.model.chart.impl.LiveObjectMultiChartSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer
import com.fenvetro.dxmarket.client.session.objects.MultiQuoteDetailsResponse
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.Collectable
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.SpanCollector
import com.fenvetro.dxmarket.client.tracing.SpanCollector.Companion.withSpanCollector
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultIndieProvider
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.quote.details.ChartViewHolder
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsConfiguration
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsModel
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsViewHolder
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartViewDataSourceRequestEvent
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.ControllerLifecycleDebugLog
import com.fenvetro.dxmarket.library.R

import io.opentelemetry.api.trace.Span

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asObservable

open class ChartViewController(
        context: ControllerHost,
        screenModel: BaseTradeChartModel,
        private val chartToolsNavigation: ChartToolsNavigation,
        private val showSymbol: Boolean
) : IndieViewController(context),
        PortfolioConsumer,
        Collectable {

    /**
     * Gathers the spans of every stream wrapped with withSpanCollector in onResume; its
     * isCollected flow decides when the widget span ends.
     */
    override val spanCollector = SpanCollector()

    /**
     * Wraps the activity in an ActivityControllerHost, and the fragment constructor below wraps
     * the fragment in a FragmentControllerHost; both delegate to the primary constructor.
     */
    constructor(
            activity: ControllerActivity<*>,
            screenModel: BaseTradeChartModel,
            chartToolsNavigation: ChartToolsNavigation,
            showSymbol: Boolean
    ) : this(ActivityControllerHost(activity), screenModel, chartToolsNavigation, showSymbol)

    constructor(
            fragment: StateFragment,
            screenModel: BaseTradeChartModel,
            chartToolsNavigation: ChartToolsNavigation,
            showSymbol: Boolean
    ) : this(FragmentControllerHost(fragment), screenModel, chartToolsNavigation, showSymbol)

    private val screenModel: BaseTradeChartModel = screenModel

    /**
     * Started as soon as the controller is constructed, so it covers view creation and loading; it
     * is set to null once ended, so it is never ended twice and later resumes make nothing
     * current.
     */
    private var span: Span? = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.ChartWidget)

    /**
     * Assigned in initViewHolders, which onStart calls; touching either holder in onResume or
     * onPause before onStart has run throws UninitializedPropertyAccessException.
     */
    lateinit var chartViewHolder: ChartViewHolder
    lateinit var chartToolsViewHolder: ChartToolsViewHolder

    /**
     * Inflated with attachToRoot false, so rootView only supplies layout parameters and the caller
     * attaches the view.
     */
    public override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        return inflater.inflate(
                R.layout.chart_widget_layout,
                rootView, false
        )
    }

    /**
     * Both holders share the screen model's chart data model; the tools holder also gets a
     * ChartToolsModel built from showSymbol, the settings flag, the studies list and the
     * navigation.
     */
    open fun initViewHolders() {
        chartViewHolder = ChartViewHolder(
                context,
                view,
                this,
                screenModel.chartDataModel
        )
        chartToolsViewHolder = ChartToolsViewHolder(
                context,
                view,
                ChartToolsModel(ChartToolsConfiguration(showSymbol, screenModel.isSettingsAvailable),
                        screenModel.chartDataModel,
                        screenModel.studiesListModel,
                        chartToolsNavigation),
                this
        )
    }

    /**
     * The local processor gets the first chance at each event; only events it does not consume
     * reach the base controller.
     */
    override fun onEvent(event: UIEvent): Boolean {
        return if (event.processBy(processor)) {
            true
        } else super.onEvent(event)
    }

    override fun onPause() {
        super.onPause()
        // Undoes the listener registration made in onResume.
        screenModel.studiesListModel.removeListener(
                chartViewHolder.getDataModelListener()
        )
        //save studies that we already set
        screenModel.studiesListModel.saveChartSettings()
        screenModel.chartDataModel.saveChartSettings()
        // Clearing comes after both saves; fetchChartAndPortfolio in onResume loads the data
        // again.
        screenModel.clearChartAndPortfolio()
    }
    override fun onResume() {
        // Makes the widget span current while the subscriptions below are set up, so work started
        // meanwhile runs in its context; the scope is closed at the end of this method. Once the
        // span has ended, this is null and nothing is made current.
        val currentCoroutineContext = span?.makeCurrent()
        super.onResume()
        //subscribe on reloading settings
        screenModel.studiesListModel.addListener(
                chartViewHolder.getDataModelListener()
        )
        screenModel.fetchChartAndPortfolio()

        // A new trace tagged with the instrument is obtained and started on every resume, and it
        // is stopped from the quote subscription below.
        val chartDxTrace = app.dxTraceProvider.getDxTrace(
                screenModel.chartLoadingTraceName,
                mapOf("instrument" to screenModel.instrument)
        )
        chartDxTrace.start()

        // Each multi-quote response updates the tools holder first, then the chart holder, then
        // stops the loading trace; stop runs on every response, not only on the first.
        addRxSubscription(
                screenModel.multiQuotesObservable.withSpanCollector(spanCollector)
        ) { response: MultiQuoteDetailsResponse ->
            chartToolsViewHolder.setDataFromUpdate(response)
            chartViewHolder.setDataFromUpdate(response)
            chartDxTrace.stop()
        }

        // Customizer and portfolio updates are routed through this controller's PortfolioConsumer
        // methods.
        addRxSubscription(
                screenModel.portfolioModel.observeCustomizer().withSpanCollector(spanCollector),
                ::setPortfolioCustomizer
        )

        addRxSubscription(
                screenModel.portfolioModel.observePortfolio().withSpanCollector(spanCollector),
                ::updatePortfolio
        )

        // isCollected is a flow; only true values pass, and they are converted to an Rx observable
        // so the subscription is handled like the others.
        addRxSubscription(
                spanCollector.isCollected
                        .filter { it }
                        .asObservable()
        ) {
            // End span of chart widget only after all spans are collected
            span?.end()
            span = null
        }

        chartToolsViewHolder.updateToolViews()
        currentCoroutineContext?.close()
    }

    override fun onStart() {
        // Holders are recreated on every start and then registered with the event performer and
        // the chart state listeners; onStop removes the same objects.
        initViewHolders()
        screenModel.eventProcessor.performer.addListener(chartToolsViewHolder)
        screenModel.chartDataModel.addChartStateListener(chartViewHolder)
    }

    override fun onStop() {
        // Clears the portfolio data source before detaching; updatePortfolio applies this only
        // while the controller still counts as started, and otherwise it just logs.
        updatePortfolio(null)
        screenModel.chartDataModel.removeChartStateListener(chartViewHolder)
        screenModel.eventProcessor.performer.removeListener(chartToolsViewHolder)
    }

    /**
     * A fresh provider is created on every call.
     */
    override fun getIndieProvider(): DefaultIndieProvider {
        return DefaultIndieProvider()
    }

    /**
     * Answers a ChartViewDataSourceRequestEvent by filling in this controller's live chart source
     * and the chart data model's current portfolio source, and it reports the event as handled.
     * chartDataSource is read only when an event arrives, so its later declaration does no harm.
     */
    private val processor = object : UIEventProcessor {
        override fun process(event: ChartViewDataSourceRequestEvent): Boolean {
            event.dataSource = chartDataSource
            event.portfolioDataSource = screenModel.chartDataModel.portfolioDataSource
            return true
        }
    }

    private val chartDataSource = LiveObjectMultiChartSource()

    override fun setPortfolioCustomizer(portfolioCustomizer: PortfolioItemCustomizer) {
        chartViewHolder.setPortfolioCustomizer(portfolioCustomizer)
    }

    /**
     * Only a started controller changes the chart data model's portfolio source and redraws the
     * holder; a call at any other time leaves the source as it was and logs a debug entry.
     */
    override fun updatePortfolio(newPortfolioDataSource: PortfolioDataSource?) {
        if (isStarted()) {
            screenModel.chartDataModel.portfolioDataSource = newPortfolioDataSource
            chartViewHolder.updatePortfolio()
        } else {
            LandabexLogger.log(
                    ControllerLifecycleDebugLog(ChartViewController::class.java.name, "Called updatePortfolio() on not started ChartViewController")
            )
        }
    }
}
