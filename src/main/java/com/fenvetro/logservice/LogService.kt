/*
 * Builds the appenders from a LogServiceConfig and sends each log to all of them in list order. A
 * console appender is added when the console flag is set. A web-service appender is added only
 * when a server config exists. Its trigger strategies watch the log-count flow of the single
 * WebServiceStorage it writes to. Shutdown stops every appender, then purges that storage.
 */
package com.fenvetro.logservice

import android.content.Context
import com.fenvetro.logservice.webservice.WebServiceAppender
import com.fenvetro.logservice.webservice.WebServiceStorage

class LogService(context: Context, logServiceConfig: LogServiceConfig){

    /**
     * Must stay above appenders: property initializers run in declaration order, and initAppenders
     * reads this field, which would still be null if declared later.
     */
    private val webServiceStorage = WebServiceStorage(context)
    private val appenders = initAppenders(logServiceConfig, context)

    private fun initAppenders(logServiceConfig: LogServiceConfig, context: Context): List<Appender> {
        val appenders = mutableListOf<Appender>()

        if (logServiceConfig.hasConsoleLogPrinter) {
            appenders.add(ConsoleAppender())
        }

        val serverConfig = logServiceConfig.serverConfig
        // With no server config only the console appender can exist, and no trigger strategies are
        // created.
        if (serverConfig != null) {
            appenders.add(
                WebServiceAppender(
                    webServiceConfig = serverConfig,
                    storage = webServiceStorage,
                    triggers = initTriggers(logServiceConfig, webServiceStorage, context),
                    context = context
                )
            )
        }

        return appenders
    }

    private fun initTriggers(config: LogServiceConfig, storage: WebServiceStorage, context: Context): List<TriggerStrategy> {
        val logsAmountDataFlow = storage.logsAmountDataFlow()
        val strategies = mutableListOf<TriggerStrategy>()

        // Both flags may be set; the two strategies then share the same count flow. With neither
        // flag set the list is empty.
        if (config.hasEventBased) {
            strategies.add(EventBasedTriggerStrategy(context, logsAmountDataFlow, config.batchSize))
        }

        if (config.hasTimeBased) {
            strategies.add(TimeBasedTriggerStrategy(logsAmountDataFlow, config.timerPeriodSeconds))
        }

        // Strategies start here, while the appender that will hold them is still being
        // constructed.
        strategies.forEach { it.start() }
        return strategies
    }


    fun addLog(msg: LogMessage) {
        appenders.forEach { it.append(msg) }
    }

    fun shutdown() {
        appenders.forEach { it.shutdown() }
        // Purge runs after every appender has shut down.
        webServiceStorage.purge()

    }
}


/**
 * Defaults: the event-based strategy fires at 10 stored logs, and the time-based one uses a
 * 30-second period.
 */
private const val DEFAULT_BATCH_SIZE = 10
private const val DEFAULT_TIMER_PERIOD_SECONDS = 30L
/**
 * Prefix for log tags in this package, as in "DXLOG-ConsoleAppender".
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
