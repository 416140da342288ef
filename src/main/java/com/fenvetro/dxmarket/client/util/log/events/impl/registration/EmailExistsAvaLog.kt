/*
 * Sends one fixed Firebase event, reg_email_exists, with no parameters; only the Firebase write is
 * overridden.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class EmailExistsAvaLog : AvaLog {

    override fun write(firebaseLogger: FirebaseLogger) =
            firebaseLogger.logEvent("reg_email_exists")
}
