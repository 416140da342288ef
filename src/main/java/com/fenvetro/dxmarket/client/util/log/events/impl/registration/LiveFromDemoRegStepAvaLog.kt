/*
 * Logs one step to Firebase as a fixed prefix plus the step text.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class LiveFromDemoRegStepAvaLog(private val step: String) : AvaLog {

    /**
     * Step "1" gives "live_from_demo_reg_step 1".
     */
    override fun write(firebaseLogger: FirebaseLogger) =
            firebaseLogger.logEvent("live_from_demo_reg_step $step")
}
