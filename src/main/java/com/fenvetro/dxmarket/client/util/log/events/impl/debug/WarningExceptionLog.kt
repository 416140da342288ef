/*
 * Reports a caught throwable to the crash logger inside its own wrapper exception type, with the
 * original throwable kept as the cause.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.debug

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.AvaLogDebugException
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.CrashlyticsLogger

class WarningExceptionLog(
    private val throwable: Throwable
) : AvaLog {

    override fun write(crashlyticsLogger: CrashlyticsLogger) {
        // Each write call builds a new wrapper, so logging the same event twice produces two
        // separate exception instances.
        crashlyticsLogger.logException(
            WarningException(
                throwable
            )
        )
    }

    class WarningException(
        cause: Throwable
    ) : AvaLogDebugException(
        cause
    )
}
