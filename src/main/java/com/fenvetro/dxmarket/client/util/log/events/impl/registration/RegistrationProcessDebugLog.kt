/*
 * Builds one registration-step message from a class and an event text and sends it to Crashlytics
 * and to the debug logger, both under the REGISTRATION_PROCESS tag.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.CrashlyticsLogger
import kotlin.reflect.KClass

class RegistrationProcessDebugLog(
    clz: KClass<*>,
    event: String
) : AvaLog {
    companion object {
        private const val TAG = "REGISTRATION_PROCESS"
    }

    /**
     * Uses the KClass string form, so a class Foo with event "start" gives "class com.x.Foo:
     * start".
     */
    private val message: String = "$clz: $event"

    /**
     * Crashlytics receives the tag folded into the text, while the debug logger takes it as a
     * separate argument.
     */
    override fun write(crashlyticsLogger: CrashlyticsLogger) =
        crashlyticsLogger.logEvent("$TAG: $message")

    override fun write(debugLogger: DebugLogger) = debugLogger.logDebug(TAG, message)
}
