/*
 * Analytics event for a walkthrough skipped early. It is sent under the SKIP_WALK_THROUGH name to
 * each of the four logging back ends, with the same parameter map every time.
 */
package com.fenvetro.dxmarket.client.walkthrough

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class WalkthroughEarlyStopEventLog(
    stepNumber: Int,
    stepName: String,
    walkthroughType: WalkthroughConfiguration.ConfigType,
) : AvaLog {

    /**
     * Built once at construction; for example, type REAL, step -1 and id "finish" give
     * account_type=real, step_num=-1, step_id=finish.
     */
    private val parameters = mapOf(
        "account_type" to walkthroughType.name.lowercase(),
        "step_num" to stepNumber,
        "step_id" to stepName
    )

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(WalkthroughEventLog.SKIP_WALK_THROUGH, parameters)
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(WalkthroughEventLog.SKIP_WALK_THROUGH, parameters)
    }

    override fun write(debugLogger: DebugLogger) {
        // Map entries print as key=value joined by ", ", for example "skip_walk_through -
        // account_type=real, step_num=-1, step_id=finish".
        debugLogger.logDebug(
            "${WalkthroughEventLog.SKIP_WALK_THROUGH} - ${parameters.entries.joinToString()}"
        )
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(WalkthroughEventLog.SKIP_WALK_THROUGH, parameters)
    }
}
