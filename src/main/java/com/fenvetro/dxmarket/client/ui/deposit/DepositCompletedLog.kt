/*
 * Describes a finished deposit as an analytics event. Each write overload sends the same
 * deposit_completed name to one logger type, so a single instance can be written to all three
 * loggers.
 */
package com.fenvetro.dxmarket.client.ui.deposit

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class DepositCompletedLog : AvaLog {
    private val event = "deposit_completed"

    override fun write(braveMexLogger: BraveMexLogger) {
        // BraveMex and Fullstory take trackEvent, while Firebase takes logEvent.
        braveMexLogger.trackEvent(event)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(event)
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(event)
    }
}
