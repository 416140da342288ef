/*
 * Passes user identity, user variables and events to the FullStory SDK and echoes each call to
 * Debugger. Events reach trackEvent through log, which hands this logger to the event's write
 * overload so that the event chooses its own name and values.
 */
package com.fenvetro.dxmarket.client.util.log.external

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.Debugger
import com.fenvetro.dxmarket.client.util.log.Logger
import com.fullstory.FS

/**
 * Handles events logging for FullStory
 */
class FullstoryLogger : Logger {

    companion object {
        private val TAG = "FullstoryLogger"
    }

    override fun log(avaLog: AvaLog) {
        avaLog.write(this)
    }

    fun identify(email: String, firstName: String, lastName: String, customerId: String) {
        // The email serves as the FullStory identity, and the display name joins the first and
        // last names with one space.
        FS.identify(email, mapOf(
            "email" to email,
            "name" to "$firstName $lastName",
            "customerID" to customerId
        ))
        // Only the email is echoed to debug output, not the name or customer id.
        Debugger.debug(TAG, "identified by email", mapOf("email" to email))
    }

    fun setUserVars(vars: Map<String, Any>) {
        FS.setUserVars(vars)
        Debugger.debug(TAG, "set user var", vars)
    }

    /**
     * Logs event. Every event should be responsible for writing itself to the loggers.
     */
    fun trackEvent(eventName: String, values: Map<String, Any> = emptyMap()) {
        FS.event(eventName, values)
        Debugger.debug(TAG, eventName, values)
    }
}
