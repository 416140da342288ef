/*
 * Runs the buy/sell widget of the instrument summary. It subscribes the view holder to the shared
 * model's quote and state streams, starts model updates while resumed and stops them on pause, and
 * forwards order and insurance actions to the model. A tracing span opened at construction is made
 * current while onResume wires the subscriptions, and it is ended once the span collector reports
 * everything collected. The view holder is built in onCreateView, which must run before onResume
 * pushes quotes or states into it.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder

import android.view.View

import com.fenvetro.dxmarket.client.model.order.OrderEditorState
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.Collectable
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.SpanCollector
import com.fenvetro.dxmarket.client.tracing.SpanCollector.Companion.withSpanCollector
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Scope
import io.reactivex.Observable

import java.util.Collections

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asObservable

class InstrumentSummaryBuySellViewController(
    context: ControllerHost,
    private val model: InstrumentSummaryOrderEditorModel,
) : SimpleViewController(
    context
), InstrumentSummaryBuySellController, Collectable {

    private lateinit var buySellViewHolder: InstrumentSummaryBuySellViewHolder
    private val quoteObservable: Observable<Quote> = model.quoteObservable
    private val stateObservable: Observable<OrderEditorState> = model.stateObservable

    /**
     * Opened when the controller is built and set to null once ended, so later resumes neither
     * make it current nor end it again.
     */
    private var span: Span? = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.BuySellWidget)
    override val spanCollector = SpanCollector()
    override val symbol = model.instrument.symbol


    override fun getLayoutId(): Int {
        return R.layout.trade_buy_sell_layout
    }

    override fun issueOrder(isBuy: Boolean) {
        model.issueOrder(isBuy)
        // The keyboard is hidden only after the model has taken the order.
        context.customKeyboard.hide()
    }

    override fun onCreateView(view: View?) {
        super.onCreateView(view)
        // Requires a non-null view; the holder shows the insurance icon only when the model offers
        // insurance.
        val buySellLayout = view!!.findViewById<View>(R.id.trade_buy_sell_layout)
        buySellViewHolder = InstrumentSummaryBuySellViewHolder(buySellLayout, this)
        buySellViewHolder.setInsuranceIconVisible(model.isInsuranceAvailable)
    }

    override fun onPause() {
        super.onPause()
        model.stopUpdates()
    }

    override fun onResume() {
        super.onResume()

        // The span is current only from here to scope.close, which covers the trace start and the
        // subscription setup.
        val scope: Scope? = span?.makeCurrent()
        val dxTrace =
            app.dxTraceProvider
                .getDxTrace(
                    "instrument_summary_buy_sell", Collections.singletonMap("instrument", model.instrument.symbol),
                    quoteObservable, stateObservable
                )
        dxTrace.start()

        addSyncedRxSubscription(
            quoteObservable.withSpanCollector(spanCollector)
        ) { quote -> buySellViewHolder.updateQuote(quote) }
        addSyncedRxSubscription(
            stateObservable.withSpanCollector(spanCollector)
        ) { orderEditorState -> updateBuySellViewHolder(orderEditorState) }

        // Ends the widget span once the collector reports that everything was collected.
        spanCollector.isCollected.filter { it }.asObservable().run {
            // Inside run, this is the Observable built from the collector's flag, so only a true
            // value reaches the callback.
            addRxSubscription(this) {
                span?.end()

                span = null
            }
        }
        scope?.close()

        // Each relogin emission restarts model updates, along with the direct start below; onPause
        // stops them.
        addRxSubscription(model.reloginObservable()) { model.startUpdates() }
        model.startUpdates()
    }

    override fun onStart() {
        super.onStart()
        context.customKeyboard.configKeyboardFor(1)
    }

    override fun onStop() {
        super.onStop()
        app.dxTraceProvider.getDxTrace("instrument_summary_buy_sell").stop()
    }

    override fun openTradeScreenWithInsurance() {
        model.openTradeScreenWithInsurance()
    }

    // Raw state codes of OrderEditorState; other codes leave the view untouched.
    private fun updateBuySellViewHolder(orderEditorState: OrderEditorState) {
        when (orderEditorState.state) {
            // NOT_READY and ISSUING_ORDER only block clicks, while READY and UNAVAILABLE toggle
            // the enabled state; issuing also shows progress for the order side.
            OrderEditorState.NOT_READY_STATE -> {
                buySellViewHolder.setClickable(false)
                buySellViewHolder.hideIssueProgress()
            }
            OrderEditorState.READY_STATE -> {
                buySellViewHolder.setEnabled(true)
                buySellViewHolder.hideIssueProgress()
            }
            OrderEditorState.UNAVAILABLE -> {
                buySellViewHolder.setEnabled(false)
                buySellViewHolder.hideIssueProgress()
            }
            OrderEditorState.ISSUING_ORDER -> {
                buySellViewHolder.setClickable(false)
                buySellViewHolder.showIssueInProgress(orderEditorState.side)
            }
        }
    }
}
