/*
 * Provides extension helpers on OTELMobtr that start a span named after an
 * AvaOTELSemantics.SpanName, optionally under a given parent. They can also make the span current
 * and return its Scope, which the caller must close.
 */
@file:JvmName("OTELMobtrKt")

package com.fenvetro.dxmarket.client.tracing

import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Context
import io.opentelemetry.context.Scope

fun OTELMobtr.startSpan(
    spanName: AvaOTELSemantics.SpanName,
    parentSpan: Span? = null
): Span {
    val spanBuilder = tracer.spanBuilder(spanName.name)
    // With no parent given, the builder falls back to the current context as the parent.
    parentSpan?.let {
        spanBuilder.setParent(Context.current().with(parentSpan))
    }
    return spanBuilder.startSpan()
}

fun OTELMobtr.startSpanAndMakeScope(
    spanName: AvaOTELSemantics.SpanName,
    parentSpan: Span? = null
): Pair<Span, Scope> {
    val span = startSpan(spanName, parentSpan)
    return span to span.makeCurrent()
}
