/*
 * Logs a step to Firebase, naming the event from both constructor arguments.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class FullRegStepAvaLog(private val regType: String, private val step: String) : AvaLog {

    /**
     * Example: "demo" and "3" give "demo_reg_step 3".
     */
    override fun write(firebaseLogger: FirebaseLogger) =
            firebaseLogger.logEvent("${regType}_reg_step $step")
}
