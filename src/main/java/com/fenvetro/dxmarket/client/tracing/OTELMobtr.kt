/*
 * Sets up the process-wide OpenTelemetry SDK and hands a tracer from it to the mobtr layer. On API
 * 26 and above, init builds one Resource, a tracer provider that batches spans to an OTLP gRPC
 * collector and also logs them synchronously, and a meter provider with a logging reader and an
 * OTLP reader. It then registers the SDK globally with W3C propagation. Only after that does it
 * install MobtrInteractionListener as the mobtr tracer and replace okHttpCallFactoryBuilder with
 * an instrumented factory. Below API 26 nothing is registered and the builder stays a plain
 * pass-through.
 */
package com.fenvetro.dxmarket.client.tracing

import android.app.Application
import android.os.Build
import com.fenvetro.dxmarket.client.model.trace.TracerProvider
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.exporter.otlp.metrics.OtlpGrpcMetricExporter
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporter
import io.opentelemetry.instrumentation.okhttp.v3_0.OkHttpTelemetry
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor
import okhttp3.Call
import okhttp3.OkHttpClient

object OTELMobtr {
	/**
	 * Resolved on first access and then cached, so the first access must come after init for it to
	 * use the registered SDK.
	 */
	val tracer: Tracer by lazy { GlobalOpenTelemetry.get().getTracer("APP", "0.0.1") }

	var okHttpCallFactoryBuilder: (OkHttpClient) -> Call.Factory = { client ->
		Call.Factory { request ->
			client.newCall(request)
		}
	}
		private set

	private fun setupMetrics(resource: Resource): SdkMeterProvider =
		SdkMeterProvider.builder()
			.apply {
				val otlpExporter = OtlpGrpcMetricExporter.builder().setEndpoint("https://collector.example").build()
				// Each reader exports on its own schedule, so every collection goes to both the
				// log and the collector independently.
				registerMetricReader(PeriodicMetricReader.create(AndroidLoggingMetricExporter()))
				registerMetricReader(PeriodicMetricReader.create(otlpExporter))
			}
			.setResource(resource)
			.build()

	private fun setupTracing(resource: Resource): SdkTracerProvider {
		val otlpExporter = OtlpGrpcSpanExporter.builder().setEndpoint("https://collector.example").build()
		return SdkTracerProvider.builder()
				.addSpanProcessor(BatchSpanProcessor.builder(otlpExporter).build())
				.setResource(resource)
				.apply {
					// Create a simple span processor that also logs the spans
					val loggingProcessor = SimpleSpanProcessor.create(
						AndroidLoggingSpanExporter.create()
					)
					addSpanProcessor(loggingProcessor)
				}.build()
	}

	fun init(application: Application) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val resource = AndroidResources.get(application)
			val openTelemetryTrace: OpenTelemetrySdk = OpenTelemetrySdk.builder()
				.setTracerProvider(setupTracing(resource))
				.setMeterProvider(setupMetrics(resource))
				.setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance()))
				.buildAndRegisterGlobal()
			val tracer = openTelemetryTrace
				.getTracer("com.fenvetro.mobtr")

			MobtrTracer.init(tracer)
			// Reads the global instance, which at this point is the SDK registered just above.
			okHttpCallFactoryBuilder = { client ->
				OkHttpTelemetry.builder(GlobalOpenTelemetry.get()).build().newCallFactory(client)
			}
		}
	}

	object MobtrTracer {

		/**
		 * Built when MobtrTracer is first touched, which in init happens after
		 * buildAndRegisterGlobal, so the meter comes from the registered provider.
		 */
		val histogram =
			GlobalOpenTelemetry.getMeter("MOBTR")
			.histogramBuilder("client_assembler_latency")
			.setUnit("ms")
			.build()

		val REQUEST_KEY = "request_key"
		val ACTION = "Action"

		fun init(tracer: Tracer) {
			// The lambda builds a new MobtrInteractionListener each time it runs, so listeners do
			// not share span state.
			TracerProvider.setTracer {
				MobtrInteractionListener(tracer)
			}
		}
	}
}
