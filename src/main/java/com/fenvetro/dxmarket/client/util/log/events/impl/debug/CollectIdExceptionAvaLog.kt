/*
 * Reports a failed advertising-id collection as a warning on the debug logger. The original
 * exception's message is wrapped in its own exception type, so the report can be told apart.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.debug

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.AvaLogDebugException

class CollectIdExceptionAvaLog(private val exception: Exception): AvaLog {

    override fun write(debugLogger: DebugLogger) {
        val e: Throwable = CollectIdExceptionLog(exception.message)
        // Copying the stack trace makes the wrapper point to where the original failure was
        // thrown, not to this write call. The original's cause is not carried over.
        e.stackTrace = exception.stackTrace
        debugLogger.logWarn("GoogleServices", "collect advertising id failed", e)
    }

    class CollectIdExceptionLog(message: String?) : AvaLogDebugException(message)
}
