package com.fenvetro.dxmarket.client.navigation.state

import io.opentelemetry.api.trace.Span
import java.util.UUID

object TraceIdGeneratorImpl : TraceIdGenerator {
    // Reuses the current span's trace id when recording, otherwise a dash-less random UUID.
    override fun generateTraceId(): String =
        Span.current().let { span ->
            when {
                // Both branches give 32 lowercase hex characters: a UUID minus its four dashes
                // matches a trace id.
                span.isRecording -> span.spanContext.traceId
                else -> UUID.randomUUID().toString().replace("-", "")
            }
        }
}
