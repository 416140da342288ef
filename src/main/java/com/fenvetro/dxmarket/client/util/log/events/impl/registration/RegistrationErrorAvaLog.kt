/*
 * Reports a registration failure to two sinks: Crashlytics gets it as an exception with the path
 * and missing parameters attached, and the web service logger gets its message under the
 * "Registration" subsystem with the same two fields.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.WebServiceLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.CrashlyticsLogger
import com.fenvetro.registration.RegistrationError

data class RegistrationErrorAvaLog(
    private val registrationError: RegistrationError
) : AvaLog {
    override fun write(crashlyticsLogger: CrashlyticsLogger) {
        // Crashlytics uses the key "missing_parameters", but the web service write below uses
        // "missing parameters" with a space, so queries must use each sink's own key;
        // missingParams is copied into a new ArrayList on each call.
        crashlyticsLogger.logException(
            WarningExceptionLog.WarningException(registrationError),
            data = mapOf(
                "path" to registrationError.path,
                "missing_parameters" to ArrayList(registrationError.missingParams)
            )
        )
    }

    override fun write(webServiceLogger: WebServiceLogger) {
        webServiceLogger.logError(
            message = registrationError.message,
            subSystem = "Registration",
            data = mapOf(
                "path" to registrationError.path,
                "missing parameters" to ArrayList(registrationError.missingParams)
            )
        )
    }
}
