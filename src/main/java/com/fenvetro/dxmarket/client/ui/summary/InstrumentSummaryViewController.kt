/*
 * Assembles the instrument summary screen as a composite of child view controllers, each bound to
 * a sub-model of the InstrumentSummaryModel and mounted into its own layout container. A tracing
 * span opens when the controller is built. Its scope is closed on resume, and the span ends once
 * every Collectable child reports it is collected. While resumed, the screen follows the one-click
 * trading flag to choose between the amount controller and an advanced-mode tile, and it wires an
 * orientation listener that opens the fullscreen chart. That listener is released on pause, and
 * the shared order editor model is closed on destroy.
 */
package com.fenvetro.dxmarket.client.ui.summary

import android.view.View

import com.fenvetro.dxmarket.client.model.order.OrderEditorState
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.Collectable
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorOrientationListener
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartViewController
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersViewController
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsViewController
import com.fenvetro.dxmarket.client.ui.summary.details.statistics.InstrumentStatisticsViewController
import com.fenvetro.dxmarket.client.ui.summary.details.status.InstrumentStatusViewController
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryAmountViewController
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryBuySellViewController
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryOrderEditorModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalViewController
import com.fenvetro.dxmarket.client.ui.summary.view.InstrumentSummaryToolbarConfiguration
import com.fenvetro.dxmarket.client.util.demandController
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R

import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Scope

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asObservable

class InstrumentSummaryViewController(
    context: ControllerHost,
    private val instrumentSummaryModel: InstrumentSummaryModel,
    appDataProvider: AppDataProvider,
    private val dxTraceProvider: DxTraceProvider,
) : CompositeViewController(context) {

    /**
     * Holds the span and its scope together; it is set to null after the span ends, so later
     * emissions and resumes skip both ending and scope closing.
     */
    private var span: Pair<Span?, Scope?>? = OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.SummaryScreen)

    override val layoutId: Int = R.layout.instrument_summary_controller_layout

    /**
     * One editor model is shared by the buy/sell controller, the amount controller and the
     * advanced-mode tile, and this controller owns its close.
     */
    internal val orderEditorModel: InstrumentSummaryOrderEditorModel = instrumentSummaryModel.instrumentSummaryOrderEditorModel

    /**
     * The listener is built once, but its host and chart opener are attached only between onResume
     * and onPause.
     */
    private val rotateScreenListener = OrderEditorOrientationListener(context.activity)

    init {
        toolbarConfiguration = InstrumentSummaryToolbarConfiguration(
            context,
            instrumentSummaryModel.toolbarModel
        )

        // Children are registered during construction, so they exist before any lifecycle callback
        // reaches the composite.
        initViewControllers(appDataProvider = appDataProvider)

        // Logged once per controller instance with the instrument symbol.
        LandabexLogger.log(AssetChosenLog(instrumentSummaryModel.instrument.symbol))
    }

    override fun onStart() {
        super.onStart()

        // open instrument details on click
        view.findViewById<View>(R.id.instrument_details).setOnClickListener {
            // Delegates navigation to the model; the listener is set again on each start on the
            // inflated view.
            instrumentSummaryModel.openInstrumentDetails()
        }
    }

    override fun onResume() {
        super.onResume()

        // end the screen span once every collectable child reports it is collected
        addRxSubscription(combine(viewGroupViewControllerMap.values.filterIsInstance<Collectable>().map {
            // Each Collectable child supplies its isCollected flow; combine emits the latest
            // values as a list, reduced with all, so true only when every flag is true.
            it.spanCollector.isCollected
        }) { it.all { it } }.asObservable()) {
            if (it) {
                span?.first?.end()
                // Clearing the pair makes the end happen at most once even if the combined flow
                // emits true again.
                span = null
            }
        }

        // Every emission of the mode flag re-runs setTradingViewMode, so both containers track the
        // current mode.
        addRxSubscription(instrumentSummaryModel.isOneClickTradingModeObservable, ::setTradingViewMode)

        enableRotation()

        // The scope opened at construction is closed here for as long as the span has not yet
        // ended.
        span?.let {
            val scope = it.second
            scope?.close()
        }
    }

    override fun onPause() {
        super.onPause()
        disableRotation()
    }

    private fun enableRotation() {
        rotateScreenListener.apply {
            // The listener supplies the chart index; both it and the OrderEditorDataHolder are
            // asserted non-null with !!.
            setFullscreenChartOpener { _, index ->
                val dataHolder = getDataHolder(OrderEditorDataHolder::class.java)
                instrumentSummaryModel.instrumentSummaryOrderEditorModel.openFullScreenChart(
                    dataHolder!!,
                    instrumentSummaryModel.chartModel,
                    index!!
                )
            }
            // The host is set before enable, so the listener already has the host and opener when
            // it starts reacting to rotation.
            setHost(this@InstrumentSummaryViewController)
            enable()
        }
    }

    private fun disableRotation() {
        rotateScreenListener.apply {
            // Teardown runs in reverse of enableRotation: stop listening first, then drop the
            // opener and host references.
            disable()
            setFullscreenChartOpener(null)
            setHost(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The editor model is closed only after the composite and its children have run their own
        // destroy.
        orderEditorModel.close()
    }

    private fun setTradingViewMode(oneClickTradingEnabled: Boolean) {
        // Both containers get the same flag, each with a factory for its controller: the amount
        // controller for the first and the advanced-mode tile for the second.
        demandController(
            oneClickTradingEnabled,
            R.id.instrument_summary_amount_container
        ) { InstrumentSummaryAmountViewController(context, orderEditorModel) }
        demandController(
            oneClickTradingEnabled,
            R.id.instrument_summary_advanced_mode_layout,
            ::createOpenTradeScreenController
        )
    }

    private fun createOpenTradeScreenController(): ViewController {
        // Anonymous controller that inflates the advanced-mode layout and opens the trade screen
        // when tapped.
        return object : SimpleViewController(context) {
            override fun getLayoutId(): Int = R.layout.instrument_summary_advanced_mode_layout

            override fun onResume() {
                super.onResume()

                view.setOnClickListener {
                    // Passes true to openTrade on each tap of the tile's root view.
                    instrumentSummaryModel.openTrade(true)
                }

                // Re-evaluated on each editor state: UNAVAILABLE gives GONE and not clickable;
                // READY_STATE gives VISIBLE and clickable; NOT_READY_STATE keeps the previous
                // visibility but is not clickable; any other state is visible but not clickable.
                addRxSubscription(orderEditorModel.stateObservable) { orderData: OrderEditorState ->
                    val state = orderData.state
                    // state 0 leaves visibility untouched, state 2 hides the view
                    if (state != OrderEditorState.NOT_READY_STATE) {
                        view.visibility = if (state != OrderEditorState.UNAVAILABLE) View.VISIBLE else View.GONE
                    }
                    view.isClickable = state == OrderEditorState.READY_STATE
                }
            }
        }
    }

    /**
     * Adds children in a fixed order, each with the host and its own sub-model; positions also
     * gets appDataProvider, orders gets dxTraceProvider, and the chart gets the tools navigation
     * below.
     */
    private fun initViewControllers(appDataProvider: AppDataProvider) {
        // buy/sell
        addViewController(
            R.id.instrument_summary_buy_sell_container,
            InstrumentSummaryBuySellViewController(host, orderEditorModel)
        )

        // market status
        addViewController(
            R.id.instrument_summary_market_status_layout,
            InstrumentStatusViewController(host, instrumentSummaryModel.statusModel)
        )
        // chart
        addViewController(
            R.id.instrument_summary_chart_vc_layout, InstrumentSummaryChartViewController(
                host, instrumentSummaryModel.chartModel, createChartToolsNavigation()
            )
        )

        // positions layout
        addViewController(
            R.id.instrument_positions_layout,
            InstrumentPositionsViewController(
                host,
                instrumentSummaryModel.instrumentPositionsModel,
                appDataProvider
            )
        )

        // orders layout
        addViewController(
            R.id.instrument_orders_layout,
            InstrumentOrdersViewController(host, instrumentSummaryModel.instrumentOrdersModel, dxTraceProvider)
        )

        // instrument statistics
        addViewController(
            R.id.instrument_summary_statistics,
            InstrumentStatisticsViewController(host, instrumentSummaryModel.instrumentStatisticsModel)
        )

        // instrument signal
        addViewController(
            R.id.isntrument_summary_signal,
            InstrumentSummarySignalViewController(host, instrumentSummaryModel.instrumentSummarySignalModel)
        )
    }

    /**
     * Routes the chart child's tool actions into the order editor model, which owns the screen
     * navigation.
     */
    private fun createChartToolsNavigation() = object : ChartToolsNavigation {

        override fun openFullscreenChart() {
            val dataHolder = getDataHolder(OrderEditorDataHolder::class.java)
            // Opens the fullscreen chart with a fixed index of 1, whereas the rotation path passes
            // the listener's index.
            instrumentSummaryModel.instrumentSummaryOrderEditorModel.openFullScreenChart(
                dataHolder!!,
                instrumentSummaryModel.chartModel,
                1
            )
        }

        override fun openChartSettings(chartDataModel: ChartDataModel) {
            instrumentSummaryModel.chartModel
            // Forwards the chart data model handed over by the chart child.
            instrumentSummaryModel.instrumentSummaryOrderEditorModel.openChartSettings(chartDataModel)
        }

        override fun closeFullscreenChart() {
            // Nothing
        }

        override fun openIndicatorsSettings() {
            // Requires an OrderEditorDataHolder in the host, asserted with !!, and pairs it with
            // the summary chart model.
            val dataHolder = getDataHolder(OrderEditorDataHolder::class.java)
            instrumentSummaryModel.instrumentSummaryOrderEditorModel.openIndicatorsSettings(
                dataHolder!!,
                instrumentSummaryModel.chartModel
            )
        }
    }
}
