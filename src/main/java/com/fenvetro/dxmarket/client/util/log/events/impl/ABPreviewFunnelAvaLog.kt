/*
 * Marks the current user in Firebase as having skipped registration by setting a user property to
 * the string "true", and sends the property name to the debug logger. Both write overloads use the
 * same private name.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

/**
 * Log for User Property report to Firebase
 *
 * "user_skip_registration" - is the property to report
 */
class ABPreviewFunnelAvaLog : AvaLog {

    private val metric = "user_skip_registration"

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.updateProperty(
            metric, "true"
        )
    }

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug(ABPreviewFunnelAvaLog::class.java, metric)
    }

    companion object {

        /**
         * A public copy of the same string as the private metric field, readable without an
         * instance.
         */
        const val TARGET_USER_PROPERTY_NAME = "user_skip_registration"
    }

}
