/*
 * Traces one order action at a time. onStart opens an OpenTelemetry span named for the action,
 * tags it with the symbol and starts the optional performance trace. onSuccess, onError or
 * onDisconnect later close the span. The span is held in a single field, so each onStart should be
 * paired with exactly one of those endings. onDisconnect also raises the no-connection
 * notification through the UI event performer, and unlike the other two endings it leaves the
 * performance trace running.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent
import com.fenvetro.dxmarket.library.R
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode

internal open class DefaultActionCallback(
    private val orderIssueTrace: DxTrace?,
    private val uiEventPerformer: UIEventPerformer,
) : OrderActionCallback {

    /**
     * This is null before the first onStart or when startSpan returns null. Every use is
     * null-safe, so the callbacks still work when tracing is unavailable.
     */
    private var span: Span? = null

    private fun chooseSpanName(action: OrderActionCallback.Action) = when (action) {
        OrderActionCallback.Action.Issue -> AvaOTELSemantics.SpanName.IssueOrder
        OrderActionCallback.Action.Close -> AvaOTELSemantics.SpanName.CloseOrder
    }

    /**
     * This is final, so subclasses keep this behavior: the span is marked failed and ended, and
     * the no-connection notification is always shown.
     */
    final override fun onDisconnect() {
        span?.setStatus(StatusCode.ERROR)
        span?.end()
        uiEventPerformer.fireEvent(ShowErrorNotificationEvent(this, R.string.login_no_connection))
    }

    override fun onError(error: ErrorTO) {
        orderIssueTrace?.stop()
        span?.setStatus(StatusCode.ERROR)
        span?.end()
    }

    override fun onStart(symbol: String, action: OrderActionCallback.Action) {
        // If startSpan yields null, the symbol attribute is skipped and span stays null, so the
        // later setStatus and end calls do nothing.
        span = OTELMobtr.startSpan(chooseSpanName(action))?.also {
            it.setAttribute("ava.order.symbol", symbol)
        }
        orderIssueTrace?.start()
    }

    /**
     * Within this class, onSuccess, onError and onDisconnect are the places that end the span.
     */
    override fun onSuccess() {
        orderIssueTrace?.stop()
        span?.end()
    }

}
