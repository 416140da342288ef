/*
 * Turns the create-demo-account button event into a log entry. Each of the three external logger
 * overloads sends the same event name, through trackEvent for two loggers and logEvent for
 * Firebase.
 */
package com.fenvetro.dxmarket.client.ui.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class CreateDemoLog : AvaLog {

    /**
     * All three overloads share this name, so changing it renames the event in each logger.
     */
    private val event = "create_demo_account_button"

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
