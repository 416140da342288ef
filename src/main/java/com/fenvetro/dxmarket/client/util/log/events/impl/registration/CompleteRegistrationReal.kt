/*
 * Reports a finished real-account registration as a Firebase event plus a Pushwoosh tag holding
 * the current time.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.log.external.pushwoosh.PushwooshLogger
import java.util.Date

class CompleteRegistrationReal() : AvaLog {

    override fun write(firebaseLogger: FirebaseLogger) =
            firebaseLogger.logEvent("live_reg_typ")

    override fun write(pushwooshLogger: PushwooshLogger) =
            pushwooshLogger.sendTagWithDate("user.real_created", Date())
}
