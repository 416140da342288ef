package com.fenvetro.logservice

private const val DEFAULT_BATCH_SIZE = 10
/**
 * Converted to milliseconds by the time-based strategy, so 30 becomes 30000 ms.
 */
private const val DEFAULT_TIMER_PERIOD_SECONDS = 30L
/**
 * Prefix for log tags; subclasses append their simple class name, giving e.g.
 * "DXLOG-TimeBasedTriggerStrategy".
 */
internal const val BASE_TAG = "DXLOG-"

/**
 * @param serverConfig configuration for sending logs to the server
 * @param hasEventBased configure log using event based strategy
 * @param hasTimeBased configure log using time based strategy
 * @param hasConsoleLogPrinter show logs in console(adb)
 * @param batchSize batch size for event based strategy
 * @param timerPeriodSeconds interval in seconds for the time based strategy
 */
data class LogServiceConfig(
    val serverConfig: ServerConfig? = null,
    val hasEventBased: Boolean,
    val hasTimeBased: Boolean,
    val hasConsoleLogPrinter: Boolean = true,
    val batchSize: Int = DEFAULT_BATCH_SIZE,
    val timerPeriodSeconds: Long = DEFAULT_TIMER_PERIOD_SECONDS
)
