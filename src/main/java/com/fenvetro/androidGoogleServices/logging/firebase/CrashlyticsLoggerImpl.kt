/*
 * Forwards app log entries to Firebase Crashlytics. An AvaLog is handed this logger and calls back
 * the matching method. Plain messages become breadcrumb log lines, and exceptions become non-fatal
 * reports. A warning may carry key/value data, which is set as custom keys first.
 */
package com.fenvetro.androidGoogleServices.logging.firebase

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.AvaLogDebugException
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.CrashlyticsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLoggerImpl : CrashlyticsLogger {

    /**
     * The entry itself chooses which method below to call, by receiving this logger through write.
     */
    override fun log(avaLog: AvaLog) {
        return avaLog.write(this)
    }

    override fun logEvent(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun logException(exception: AvaLogDebugException) {
        logToCrashlytics(exception)
    }

    override fun logException(exception: WarningExceptionLog.WarningException) {
        // An empty map means only the exception is recorded and no custom keys are set.
        logException(exception, emptyMap())
    }

    override fun logException(exception: WarningExceptionLog.WarningException, data: Map<String, Any>) {
        logToCrashlytics(exception, data)
    }

    private fun logToCrashlytics(exception: AvaLogDebugException, data: Map<String, Any> = emptyMap()) {
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // Keys are set before recordException so this report carries them. Crashlytics keeps
        // custom keys on the instance, so a key set here stays on later reports until it is
        // overwritten. Values go through toString, so an Int 5 is stored as "5".
        data.forEach { (key, value) -> crashlytics.setCustomKey(key, value.toString()) }
        crashlytics.recordException(exception)
    }
}
