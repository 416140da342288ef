/*
 * Declares a Logger that also takes plain event messages and WarningException or
 * AvaLogDebugException instances, the first optionally with a map of extra data, while log
 * receives AvaLog entries.
 */
package com.fenvetro.dxmarket.client.util.log.external.crashlytics

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.Logger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog

interface CrashlyticsLogger : Logger {
    fun logEvent(message: String)
    fun logException(exception: WarningExceptionLog.WarningException)
    fun logException(
        exception: WarningExceptionLog.WarningException,
        data: Map<String, Any>
    )

    fun logException(exception: AvaLogDebugException)
    override fun log(avaLog: AvaLog)
}
