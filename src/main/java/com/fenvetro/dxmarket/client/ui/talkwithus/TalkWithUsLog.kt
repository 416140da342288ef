package com.fenvetro.dxmarket.client.ui.talkwithus

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

/**
 * Logs a Talk With Us event by its name; the remaining loggers use the default behaviour.
 */
class TalkWithUsLog(private val eventName: String) : AvaLog {
    /**
     * BraveMex and Fullstory both receive the name as a tracked event.
     */
    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(eventName)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(eventName)
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        // Firebase receives the event name only, with no parameters.
        firebaseLogger.logEvent(eventName)
    }

    override fun write(debugLogger: DebugLogger) {
        // Debug output contains just the event name.
        debugLogger.logDebug(eventName)
    }
}
