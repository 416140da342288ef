package com.fenvetro.dxmarket.client.util.log.events.impl.debug

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger

/**
 * Error console debug log
 *
 * @param tag - current log class name
 * @param message - error message
 * @param exception - error exception
 */
class DebugAvaErrorLog(
    private val tag: String,
    private val message: String,
    private val exception: Throwable? = null
) : AvaLog {

    /**
     * exception defaults to null, so an error can be logged with just tag and message.
     */
    override fun write(debugLogger: DebugLogger) {
        debugLogger.logError(tag, message, exception)
    }

}
