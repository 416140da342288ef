/*
 * Logs each exported metric batch through SLF4J instead of sending it anywhere: export writes a
 * count line and then one line per metric using its toString, and reports success. Flushing,
 * shutdown and the temporality choice are delegated to a wrapped LoggingMetricExporter, which
 * export never passes the metrics to.
 */
package com.fenvetro.dxmarket.client.tracing

import io.opentelemetry.exporter.logging.LoggingMetricExporter
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.data.MetricData
import io.opentelemetry.sdk.metrics.export.MetricExporter
import org.slf4j.LoggerFactory

class AndroidLoggingMetricExporter : MetricExporter {
	private val logger = LoggerFactory.getLogger("CustomLoggingExporter")
	private val loggingExporter: LoggingMetricExporter = LoggingMetricExporter.create()

	override fun export(metrics: MutableCollection<MetricData>): CompletableResultCode {
		logger.info("Received a collection of ${metrics.size} metrics to export")
		metrics.forEach { metric ->
			logger.info(metric.toString())
		}
		// Success is returned at once, so a periodic reader counts every logged batch as
		// delivered.
		return CompletableResultCode.ofSuccess()
	}

	override fun flush(): CompletableResultCode {
		return loggingExporter.flush()
	}

	override fun getAggregationTemporality(instrumentType: InstrumentType): AggregationTemporality {
		return loggingExporter.getAggregationTemporality(instrumentType)
	}

	override fun shutdown(): CompletableResultCode {
		return loggingExporter.shutdown()
	}
}
