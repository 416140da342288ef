/*
 * Holds one timing log entry (a message, an elapsed time in milliseconds and optional extra
 * parameters) and renders it for two loggers. The time is formatted once, at construction. The
 * debug logger gets a single flat line. The web-service logger gets the parameters as a map with
 * the formatted time added, sent through logError together with "Registration".
 */
package com.fenvetro.androidGoogleServices.libs

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.WebServiceLogger
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger

class AnalyticsSystemProviderLog(
    private val message: String,
    elapsedTime: Long,
    private val additionalParams: Map<String, Any> = emptyMap()
) : AvaLog {
    private val elapsedTimeFormatted = formatElapsedTime(elapsedTime)

    override fun write(debugLogger: DebugLogger) {
        val paramsString =
            additionalParams.entries.joinToString(", ") { (key, value) -> "$key=$value" }
        debugLogger.logDebug(
            "AnalyticsSystemProviderLog",
            "message: $message, elapsedTime: $elapsedTimeFormatted, params: $paramsString"
        )
    }

    override fun write(webServiceLogger: WebServiceLogger) {
        // Works on a copy, so adding elapsedTime leaves additionalParams untouched; a
        // caller-supplied elapsedTime key is overwritten.
        val params = additionalParams.toMutableMap()
        params["elapsedTime"] = elapsedTimeFormatted
        webServiceLogger.logError(message, "Registration", params)
    }

    companion object {
        /**
         * Zero leading units are dropped: 125034 gives "2m 5s 34ms", and 450 gives "450ms". The -1
         * passed by callers gives "-1ms", because minutes and seconds both divide to 0.
         */
        private fun formatElapsedTime(elapsedTime: Long): String {
            val minutes = elapsedTime / (60 * 1000)
            val seconds = (elapsedTime % (60 * 1000)) / 1000
            val milliseconds = elapsedTime % 1000

            val formattedTime = buildString {
                if (minutes > 0) append("${minutes}m ")
                if (seconds > 0 || minutes > 0) append("${seconds}s ")
                append("${milliseconds}ms")
            }
            return formattedTime.trim()
        }
    }
}
