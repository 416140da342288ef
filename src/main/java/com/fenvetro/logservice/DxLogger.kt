/*
 * Logging API with one method per severity, each taking a message, a subsystem and a data map.
 */
package com.fenvetro.logservice

interface DxLogger {
    fun debug(msg: String, subsystem: String, data: Map<String, Any?>)
    fun error(msg: String, subsystem: String, data: Map<String, Any?>)
    fun info(msg: String, subsystem: String, data: Map<String, Any?>)
    fun warn(msg: String, subsystem: String, data: Map<String, Any?>)
}
