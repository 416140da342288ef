/*
 * Records one login-process step as the text "<class>: <event>". It writes that text to the debug
 * log under the LOGIN_PROCESS tag and to Crashlytics as an event. The secondary constructors take
 * a KClass or a Class and use its simple name.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.login

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.CrashlyticsLogger
import kotlin.reflect.KClass

private const val TAG = "LOGIN_PROCESS"

open class LoginProcessDebugLog(
    clz: String,
    event: String,
) : AvaLog {

    val message: String = "$clz: $event"

    constructor(clz: KClass<*>, event: String) : this(clz.java.simpleName, event)
    constructor(clz: Class<*>, event: String) : this(clz.simpleName, event)

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug(TAG, message)
    }

    override fun write(crashlyticsLogger: CrashlyticsLogger) {
        crashlyticsLogger.logEvent(message)
    }
}
