/*
 * Turns each mobtr change request into a client span. onRequest starts the span with the context
 * saved by onRequestChange as its parent, or the root, and returns the span's trace context as a
 * Jaeger header value. onResponse ends the span and records the elapsed milliseconds in the shared
 * latency histogram. The listener keeps one span, context and start time at a time, so a second
 * onRequest before onResponse overwrites them.
 */
package com.fenvetro.dxmarket.client.tracing

import com.fenvetro.dxmarket.client.tracing.OTELMobtr.MobtrTracer
import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.mobtr.api.UpdateResponse
import com.fenvetro.mobtr.model.InteractionListener
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.TextMapSetter
import io.opentelemetry.extension.trace.propagation.JaegerPropagator
import java.util.HashMap

internal class MobtrInteractionListener(private val tracer: Tracer) : InteractionListener {

	private var context: Context? = null
	private var span: Span? = null
	private var startTime: Long? = null

	private fun exportContext(span: Span): String {
		val carrier = HashMap<String, String>()

		val propagator = JaegerPropagator.getInstance()
		propagator.inject(
			(Context.current().with(span)),
			carrier,
			TextMapSetter<HashMap<String, String>> { map, key, value -> map?.put(key, value) }
		)

		// Returns the first value the Jaeger propagator injected, which is the trace header when
		// the context holds no baggage, or an empty string when nothing was injected.
		return carrier.values.stream().findFirst().orElse("")
	}

	private fun extractRequestKey(request: ChangeRequest): String {
		// Any id containing "Action" collapses to "Action", so all action requests share one
		// attribute value; for example, "PlaceAction42" becomes "Action" while "Quotes" stays as
		// it is.
		return if (request.id.contains(MobtrTracer.ACTION)) {
			MobtrTracer.ACTION
		} else {
			request.id
		}
	}

	override fun onRequest(changeRequest: ChangeRequest): String {
		span =
			tracer
				.spanBuilder(changeRequest.javaClass.simpleName)
				.setAttribute(MobtrTracer.REQUEST_KEY, extractRequestKey(changeRequest))
				.setSpanKind(SpanKind.CLIENT)
				.setParent(context ?: Context.root())
				.startSpan()
		startTime = System.currentTimeMillis()
		return exportContext(span!!)
	}

	override fun onRequestChange(changeRequest: ChangeRequest) {
		context = Context.current()
	}

	override fun onResponse(updateResponse: UpdateResponse) {
		span?.end()
		span = null
		context = null
		// Latency is recorded only when onRequest set a start time; for example, a start of 1000
		// and an end of 1250 record 250.0 ms.
		startTime?.let {
			val t = it.toDouble()
			MobtrTracer.histogram.record(
				(System.currentTimeMillis() - t),
				Attributes.builder()
					.put("operation", updateResponse.changeRequest.javaClass.simpleName)
					.put(MobtrTracer.REQUEST_KEY, extractRequestKey(updateResponse.changeRequest))
					.build()
			)
		}
		startTime = null
	}
}
