package com.fenvetro.dxmarket.client.model.trace;

/**
 * Holds the tracer live objects take their interaction listener from. Until one is set, live
 * objects get no listener and nothing is traced.
 */
public final class TracerProvider {

    private static final InteractionTracer NO_TRACING = () -> null;

    private static volatile InteractionTracer tracer = NO_TRACING;

    private TracerProvider() {
    }

    public static InteractionTracer getTracer() {
        return tracer;
    }

    /**
     * Live objects created after this call use the given tracer; existing ones keep their listener.
     */
    public static void setTracer(InteractionTracer newTracer) {
        tracer = newTracer;
    }
}
