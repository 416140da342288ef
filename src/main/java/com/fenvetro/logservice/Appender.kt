/*
 * Sink contract that LogService fans every LogMessage out to, plus teardown.
 */
package com.fenvetro.logservice

interface Appender {
    fun append(log: LogMessage)
    fun shutdown()
}
