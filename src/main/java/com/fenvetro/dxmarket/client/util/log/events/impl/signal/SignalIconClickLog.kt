/*
 * Records a tap on the signal icon as an event with no parameters in Firebase, BraveMex, Fullstory
 * and the debug logger.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.signal

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class SignalIconClickLog : AvaLog {
    /**
     * Only the event name is passed, so the call relies on logEvent's default for parameters.
     */
    override fun write(firebaseLogger: FirebaseLogger) =
        firebaseLogger.logEvent(
            eventName = "signal_icon_click"
        )

    /**
     * BraveMex receives "signal_icon", unlike the "signal_icon_click" sent to the other sinks, so
     * renames must be checked per sink.
     */
    override fun write(braveMexLogger: BraveMexLogger) =
        braveMexLogger.trackEvent(
            eventName = "signal_icon"
        )

    /**
     * Fullstory and the debug logger repeat the same literal as Firebase instead of sharing a
     * constant, so a rename means editing each write.
     */
    override fun write(fullstoryLogger: FullstoryLogger) =
        fullstoryLogger.trackEvent(
            eventName = "signal_icon_click"
        )

    override fun write(debugLogger: DebugLogger) =
        debugLogger.logDebug(
            "signal_icon_click"
        )

}
