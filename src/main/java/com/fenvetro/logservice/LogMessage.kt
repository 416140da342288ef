/*
 * One log record: epoch-millisecond timestamp, text, structured details and an optional severity.
 */
package com.fenvetro.logservice

data class LogMessage(val timestamp: Long, val message: String, val details: Map<String, Any?>, val level: Level?)
