/*
 * Builds the advanced instrument summary screen from child controllers: a buy/sell panel added at
 * construction, a tabs panel requested whenever the model's tab list emits, and an amount panel
 * plus an open-trade button that follow the one-click trading flag. A tracing span starts when the
 * controller is created. On each resume the controller subscribes to the span collectors of its
 * collectable children and ends the span once all of them report collected. The tabs child is
 * removed on stop and requested again when tabs emit after the next resume. One order editor model
 * is shared by the buy/sell, amount and open-trade children, and this controller closes it on
 * destroy.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType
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
import com.fenvetro.dxmarket.client.ui.summary.AssetChosenLog
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryAmountViewController
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryBuySellViewController
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryOrderEditorModel
import com.fenvetro.dxmarket.client.ui.summary.view.InstrumentSummaryToolbarConfiguration
import com.fenvetro.dxmarket.client.util.demandController
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R

import android.view.View

import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Scope

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asObservable

class AdvancedInstrumentDetailsViewController(
    context: ControllerHost,
    internal val model: AdvancedInstrumentDetailsModel,
    private val appDataProvider: AppDataProvider,
    private val dxTraceProvider: DxTraceProvider
) : CompositeViewController(context) {

    /**
     * Current tabs child that tab position calls are forwarded to; it is null before the first tab
     * list arrives and after onStop, so those calls then do nothing on it.
     */
    private var tabsViewController: AdvancedInstrumentTabsViewController? = null

    /**
     * Span and scope opened at construction; the scope is closed on resume, and the span is ended
     * and the field set to null once all collectable children are collected, so later emissions
     * cannot end it again.
     */
    private var span: Pair<Span?, Scope?>? = OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.SummaryScreen)

    override val layoutId: Int
        get() = R.layout.advanced_instrument_details_controller_layout

    /**
     * One instance is passed to the buy/sell, amount and open-trade children; onDestroy closes it
     * after the children have been torn down by super.onDestroy.
     */
    internal val orderEditorModel: InstrumentSummaryOrderEditorModel = model.instrumentSummaryOrderEditorModel

    init {
        setToolbarConfiguration(
            InstrumentSummaryToolbarConfiguration(
                context,
                model.toolbarModel
            )
        )

        // Only the buy/sell panel is added unconditionally; the tabs and amount panels depend on
        // data that arrives after resume.
        initViewControllers()

        LandabexLogger.log(AssetChosenLog(model.instrument.symbol))

    }

    override fun onDestroy() {
        super.onDestroy()
        orderEditorModel.close()
    }

    private fun initViewControllers() {
        addViewController(
            R.id.instrument_summary_buy_sell_container,
            InstrumentSummaryBuySellViewController(host, orderEditorModel)
        )
    }

    override fun onResume() {
        super.onResume()
        // Snapshot of the children attached right now that expose a span collector; children added
        // later are not part of this check.
        val target = viewGroupViewControllerMap.values.filterIsInstance<Collectable>()
        val subscribeOnSpanFlows = target.map {
            val isCollected = it.spanCollector.isCollected
            isCollected
        }
        // For example, with two children emitting true and false the result is false, and it turns
        // true only after the second also emits true.
        val isAllSpansCollectedFlow = combine(subscribeOnSpanFlows) { isSpanCollectedArray ->
            isSpanCollectedArray.all { it }
        }
        addRxSubscription(isAllSpansCollectedFlow.asObservable(), ::endSpanOnFlag)
        addRxSubscription(model.isOneClickTradingModeObservable(), ::setTradingViewMode)
        addRxSubscription(model.availableTabs.distinctUntilChanged().asObservable(), ::setTabs)

        // Only the scope is closed here; the span stays open until endSpanOnFlag ends it, and once
        // the field is null, later resumes skip this.
        span?.second?.close()
        showIndication()
    }

    private fun endSpanOnFlag(isAllSpansCollected: Boolean) {
        // False emissions are ignored, so the span ends on the first true.
        if (isAllSpansCollected) {
            span?.first?.end()
            span = null
        }
    }

    override fun onStop() {
        super.onStop()
        removeViewController(R.id.instrument_summary_tabs_layout)
        tabsViewController = null
    }

    private fun setTabs(tabs: List<InstrumentDetailsTabType>) {
        hideIndication()
        // The flag is always true, and distinctUntilChanged upstream keeps an unchanged tab list
        // from requesting the tabs panel again; hiding the indication here ends the one shown in
        // onResume.
        demandController(true, R.id.instrument_summary_tabs_layout) {
            createTabsViewController(tabs)
        }
    }

    private fun createTabsViewController(tabs: List<InstrumentDetailsTabType>): ViewController {
        tabsViewController = AdvancedInstrumentTabsViewController(
            host, context.app.preferences.debugPreferences, model, appDataProvider, dxTraceProvider, tabs
        )
        // The non-null assertion holds because the field was assigned on the line above.
        return tabsViewController!!
    }

    private fun setTradingViewMode(isOneClickTradingMode: Boolean) {
        // The amount input and the open-trade button both follow the same one-click flag.
        demandController(isOneClickTradingMode, R.id.instrument_summary_amount_container) {
            createAmountViewController()
        }
        demandController(isOneClickTradingMode, R.id.instrument_summary_advanced_mode_layout) {
            createOpenTradeScreenController()
        }
    }

    private fun createAmountViewController(): ViewController =
        InstrumentSummaryAmountViewController(context, orderEditorModel)

    internal fun createOpenTradeScreenController(): ViewController {
        return object : SimpleViewController(context) {

            override fun getLayoutId() = R.layout.instrument_summary_advanced_mode_layout

            override fun onResume() {
                super.onResume()
                view.setOnClickListener { model.openTrade(true) }
                addRxSubscription(orderEditorModel.stateObservable, ::applyEditorState)
            }

            // State 0 leaves the visibility unchanged, state 2 hides the view, only state 1 is clickable
            private fun applyEditorState(state: OrderEditorState) {
                if (state.state != OrderEditorState.NOT_READY_STATE) {
                    view.visibility = if (state.state != OrderEditorState.UNAVAILABLE) View.VISIBLE else View.GONE
                }

                // Clickability is set for every state, so a not-ready state keeps the previous
                // visibility but disables clicks.
                view.isClickable = state.state == OrderEditorState.READY_STATE
            }
        }
    }

    fun updateTabPosition(positionsTabPosition: Int) {
        // Stored on the model first, so the position is kept even when no tabs child exists.
        model.currentTabPosition = positionsTabPosition
        tabsViewController?.updateTabPosition(positionsTabPosition)
    }

    fun findTabPosition(tabId: String): Int? = tabsViewController?.findTabPosition(tabId)
}
