/*
 * Analytics event without parameters whose name is the given string. That name is forwarded
 * unchanged to each of the four logging back ends.
 */
package com.fenvetro.dxmarket.client.walkthrough

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class WalkthroughEventLog(private val screenName: String) : AvaLog {

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(screenName)
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(screenName)
    }

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug(screenName)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(screenName)
    }

    /**
     * Shared event names; SKIP_WALK_THROUGH is also sent, with parameters, by
     * WalkthroughEarlyStopEventLog.
     */
    companion object {

        const val START_WALK_THROUGH = "start_walk_through"
        const val SKIP_WALK_THROUGH = "skip_walk_through"
        const val END_WALK_THROUGH = "end_walk_through"
    }
}
