/*
 * Wraps a fixed tag and message as a log event; when written with a DebugLogger, it hands both to
 * the logger's debug output unchanged.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.debug

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import kotlin.reflect.KClass

class DebugAvaLog(
    private val tag: String,
    private val message: String
) : AvaLog {

    /**
     * Derives the tag from the class's simple name. For example, DebugAvaLog::class gives
     * "DebugAvaLog".
     */
    constructor(
        tag: KClass<*>,
        message: String
    ) : this(
        tag.java.simpleName,
        message
    )

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug(
            tag,
            message
        )
    }
}
