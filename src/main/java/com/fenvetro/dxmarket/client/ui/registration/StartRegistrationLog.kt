/*
 * Records the start-registration button event. Each external logger overload forwards one fixed
 * event name, with Firebase using logEvent and the other two using trackEvent.
 */
package com.fenvetro.dxmarket.client.ui.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class StartRegistrationLog : AvaLog {

    /**
     * Every overload uses this one name, so the event is reported identically to each logger.
     */
    private val event = "start_registration_button"

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(event)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(event)
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(event)
    }
}
