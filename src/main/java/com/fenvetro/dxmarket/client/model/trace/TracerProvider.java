package com.fenvetro.dxmarket.client.model.trace;

public class TracerProvider {
    /**
     * Starts as a no-op tracer so getTracer returns a value before any setTracer call.
     */
    private static Tracer tracer = new NoOpTracer();

    public static Tracer getTracer() {
        return tracer;
    }

    public static void setTracer(Tracer tracer) {
        TracerProvider.tracer = tracer;
    }
}
