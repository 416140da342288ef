/*
 * Sends one fixed Firebase event, open_live_reg, on each Firebase write; the constructor takes no
 * arguments.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class OpenLiveRegistrationAvaLog : AvaLog {

    override fun write(firebaseLogger: FirebaseLogger) =
            firebaseLogger.logEvent("open_live_reg")
}
