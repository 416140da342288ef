/*
 * Console sink that LogService adds when the config's console flag is set. It turns a LogMessage
 * into a UTC timestamp, level name, message and details text.
 */
package com.fenvetro.logservice

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ConsoleAppender(): Appender {
    private val tag = "DXLOG-ConsoleAppender"

    /**
     * The pattern ends in a literal 'Z', so the zone is pinned to UTC to make that suffix true.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // The formatted parts are computed but not printed anywhere.
    override fun append(log: LogMessage) {
        val timestamp = dateFormat.format(log.timestamp)
        // The level is nullable, so this can be null.
        val logLevel = log.level?.name
        val message = log.message
        val detailsText = log.details.toString()
    }

    override fun shutdown() {}
}
