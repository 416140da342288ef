/*
 * Records a click on the view signal button as one fixed event name, sent unchanged to BraveMex,
 * FullStory and the debug logger, with no write override for Firebase.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.signal

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger

class SignalViewSignalClickedLog : AvaLog {

    private val eventName = "view_signal_button"

    /**
     * No per-click values are attached, so only the event name reaches BraveMex.
     */
    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(eventName)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        // FullStory receives the event with the default empty value map.
        fullstoryLogger.trackEvent(eventName)
    }

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug(eventName)
    }
}
