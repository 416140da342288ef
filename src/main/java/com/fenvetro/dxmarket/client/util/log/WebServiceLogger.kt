/*
 * Sends logs to a remote logging web service through a DxLoggerImpl built from the environment
 * descriptor. buildLogServiceConfig derives the server name, URL, credentials, user agent and
 * batching settings. configure rebuilds that config for a new environment. log hands an AvaLog
 * this logger so it can write itself, while logError and logInfo forward a message with a
 * subsystem and a data map.
 */
package com.fenvetro.dxmarket.client.util.log

import android.content.Context
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptor
import com.fenvetro.logservice.DxLoggerImpl
import com.fenvetro.logservice.LogServiceConfig
import com.fenvetro.logservice.ServerConfig

class WebServiceLogger(
    context: Context,
    private val clientInfo: ClientInfo,
    environmentDescriptor: EnvironmentDescriptor,
) : Logger {
    /**
     * Property initialisers run after constructor properties are set, so clientInfo is already
     * available when buildLogServiceConfig reads it here.
     */
    private val dxLogger = DxLoggerImpl(
        context,
        buildLogServiceConfig(environmentDescriptor),
    )

    private fun buildLogServiceConfig(
        environmentDescriptor: EnvironmentDescriptor,
    ): LogServiceConfig {
        val descriptor = environmentDescriptor.webServiceConfig
        val key = environmentDescriptor.key
        // The API path is appended with no separator, so webServiceApiUrl is expected to end in a
        // slash.
        return LogServiceConfig(
            serverConfig = ServerConfig(
                serverName = key,
                webServiceUrl = "${descriptor.webServiceApiUrl}api/logger/v1/",
                authName = descriptor.authName,
                authPassword = descriptor.authPassword,
                userAgent = clientInfo.buildUserAgentString(),
            ),
            hasEventBased = true,
            hasTimeBased = true,
            hasConsoleLogPrinter = true,
            batchSize = 10,
            timerPeriodSeconds = 30L,
        )
    }

    fun configure(environmentDescriptor: EnvironmentDescriptor) {
        dxLogger.reconfigure(buildLogServiceConfig(environmentDescriptor))
    }

    override fun log(avaLog: AvaLog) {
        // The AvaLog decides, through its write method, what to send to this logger.
        avaLog.write(this)
    }

    fun logError(message: String, subSystem: String, data: Map<String, Any?>) {
        dxLogger.error(
            msg = message,
            subsystem = subSystem,
            data = data
        )
    }

    fun logInfo(message: String, subSystem: String, data: Map<String, Any?>) {
        dxLogger.info(
            msg = message,
            subsystem = subSystem,
            data = data
        )
    }
}
