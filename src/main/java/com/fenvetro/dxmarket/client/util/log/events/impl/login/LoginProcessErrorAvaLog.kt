/*
 * Failure form of the login-process log. It keeps the parent's "<class>: <event>" message and its
 * Crashlytics event, but the debug log gets an error entry with the Throwable attached.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.login

import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import kotlin.reflect.KClass

class LoginProcessErrorAvaLog(
    clz: String,
    event: String,
    private val error: Throwable,
) : LoginProcessDebugLog(clz, event) {

    constructor(clz: KClass<*>, event: String, error: Throwable) : this(clz.java.simpleName, event, error)
    constructor(clz: Class<*>, event: String, error: Throwable) : this(clz.simpleName, event, error)

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logError("LOGIN_PROCESS", message, error)
    }
}
