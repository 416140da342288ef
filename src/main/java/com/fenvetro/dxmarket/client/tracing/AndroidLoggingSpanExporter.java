/*
 * Writes finished tracing spans to the Android log, one line per span under the SPAN tag. Nothing
 * is buffered, so flush succeeds at once, and after shutdown every export fails.
 */
package com.fenvetro.dxmarket.client.tracing;

import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.sdk.trace.data.SpanData;
import io.opentelemetry.sdk.trace.export.SpanExporter;

import android.util.Log;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AndroidLoggingSpanExporter implements SpanExporter {

    private static final String SPAN_TAG = "SPAN";

    private final AtomicBoolean isShutdown = new AtomicBoolean();

    private AndroidLoggingSpanExporter() {
    }

    public static AndroidLoggingSpanExporter create() {
        return new AndroidLoggingSpanExporter();
    }

    @Override
    public CompletableResultCode export(Collection<SpanData> spans) {
        // Once shutdown has run, export writes nothing and reports failure.
        if (isShutdown.get()) {
            return CompletableResultCode.ofFailure();
        }
        // One builder is reused for all spans; setLength(0) clears it for each span, so lines look
        // like 'name' : traceId spanId KIND [tracer: scope:version] attributes resourceAttributes.
        StringBuilder sb = new StringBuilder(60);
        for (SpanData span : spans) {
            sb.setLength(0);
            InstrumentationScopeInfo instrumentationScopeInfo = span.getInstrumentationScopeInfo();
            sb.append("'");
            sb.append(span.getName());
            sb.append("' : ");
            sb.append(span.getTraceId());
            sb.append(" ");
            sb.append(span.getSpanId());
            sb.append(" ");
            sb.append(span.getKind());
            sb.append(" [tracer: ");
            sb.append(instrumentationScopeInfo.getName());
            sb.append(":");
            sb.append(
                    instrumentationScopeInfo.getVersion() == null ? "" : instrumentationScopeInfo.getVersion());
            sb.append("] ");
            sb.append(span.getAttributes());
            sb.append(" ");
            sb.append(span.getResource().getAttributes());
            Log.i(SPAN_TAG, sb.toString());
        }

        return CompletableResultCode.ofSuccess();
    }

    @Override
    public CompletableResultCode shutdown() {
        // Only the first call flips the flag and flushes; any later call returns success without
        // doing anything.
        if (!isShutdown.compareAndSet(false, true)) {
            return CompletableResultCode.ofSuccess();
        }
        return flush();
    }

    @Override
    public CompletableResultCode flush() {
        // Returns a result that has already succeeded, because export keeps nothing to write out
        // later.
        return new CompletableResultCode()
                .succeed();
    }
}
