/*
 * Implements DxLogger by stamping each call with the current time and merging the subsystem into
 * the data map. The resulting LogMessage goes to a LogService built from the config. Rejected
 * messages are reported through FullStory's log instead of being queued. reconfigure shuts the
 * current service down before building its replacement.
 */
package com.fenvetro.logservice

import android.content.Context
import com.fullstory.FS

class DxLoggerImpl(private val context: Context, logServiceConfig: LogServiceConfig): DxLogger {
    private val tag = "DXLOG-DxLoggerImpl"
    private var logService = LogService(context, logServiceConfig)

    private fun isValidMessage(timestamp: Long, message: String): Boolean {
        return when {
            timestamp <= 0 -> false
            message.isEmpty() -> false
            else -> true
        }
    }

    private fun sendMessage(level: Level, msg: String, subsystem: String, data: Map<String, Any?>) {
        // The pair is added last, so it overwrites any "Subsystem" key the caller already put in
        // data.
        val details = data + ("Subsystem" to subsystem)
        val currentTime = System.currentTimeMillis()
        // An empty msg is rejected; the timestamp check fails only if the clock reads at or before
        // the epoch.
        if (isValidMessage(currentTime, msg)) {
            val message = LogMessage(currentTime, msg, details, level)
            logService.addLog(message)
        } else {
            FS.log_e(tag, "Message is not valid and would not be added to log service. Reason: timestamp=$currentTime, messageIsEmpty:${msg.isEmpty()}")
        }

    }

    override fun debug(msg: String, subsystem: String, data: Map<String, Any?>) {
        sendMessage(Level.DEBUG, msg, subsystem, data)
    }

    override fun error(msg: String, subsystem: String, data: Map<String, Any?>) {
        sendMessage(Level.ERROR, msg, subsystem, data)
    }

    override fun info(msg: String, subsystem: String, data: Map<String, Any?>) {
        sendMessage(Level.INFO, msg, subsystem, data)
    }

    fun reconfigure(logServiceConfig: LogServiceConfig) {
        // Shutdown also calls purge on the old service's WebServiceStorage before the new service
        // exists.
        logService.shutdown()
        logService = LogService(context, logServiceConfig)
    }

    override fun warn(msg: String, subsystem: String, data: Map<String, Any?>) {
        sendMessage(Level.WARN, msg, subsystem, data)
    }

}
