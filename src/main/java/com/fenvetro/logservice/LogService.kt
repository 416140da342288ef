package com.fenvetro.logservice

import android.content.Context
import com.fenvetro.logservice.webservice.WebServiceAppender
import com.fenvetro.logservice.webservice.WebServiceStorage

/**
 * Appenders are fixed at construction, so a new config needs a new instance.
 */
class LogService(context: Context, logServiceConfig: LogServiceConfig){

    private val webServiceStorage = WebServiceStorage(context)
    /**
     * Must stay below webServiceStorage, because initializers run in order and initAppenders reads
     * it.
     */
    private val appenders = initAppenders(logServiceConfig, context)

    private fun initAppenders(logServiceConfig: LogServiceConfig, context: Context): List<Appender> {
        val appenders = mutableListOf<Appender>()

        if (logServiceConfig.hasConsoleLogPrinter) {
            appenders.add(ConsoleAppender())
        }

        val serverConfig = logServiceConfig.serverConfig
        if (serverConfig != null) {
            appenders.add(
                WebServiceAppender(
                    serverConfig = serverConfig,
                    storage = webServiceStorage,
                    triggerStrategies = initTriggers(logServiceConfig, webServiceStorage, context),
                    context = context
                )
            )
        }

        return appenders
    }

    /**
     * Every strategy shares one storage-count flow and is started before the appender receives it.
     */
    private fun initTriggers(config: LogServiceConfig, storage: WebServiceStorage, context: Context): List<TriggerStrategy> {
        val logsAmountDataFlow = storage.logsAmountDataFlow()
        val strategies = mutableListOf<TriggerStrategy>()

        // With neither flag set, the web appender receives an empty trigger list.
        if (config.hasEventBased) {
            strategies.add(EventBasedTriggerStrategy(context, logsAmountDataFlow, config.batchSize))
        }

        if (config.hasTimeBased) {
            strategies.add(TimeBasedTriggerStrategy(logsAmountDataFlow, config.timerPeriodSeconds))
        }

        strategies.forEach { it.start() }
        return strategies
    }


    fun addLog(msg: LogMessage) {
        appenders.forEach { it.append(msg) }
    }

    /**
     * Appenders stop before the storage is purged, so the purge runs after they finish.
     */
    fun shutdown() {
        appenders.forEach { it.shutdown() }
        webServiceStorage.purge()

    }
}
