package com.fenvetro.dxmarket.client.util.log

import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.GarladorLogger
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.CrashlyticsLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.log.external.pushwoosh.PushwooshLogger

/**
 * One log entry. Each logger hands itself to the entry (`avaLog.write(this)`), and the entry
 * writes only to the loggers it overrides; the rest ignore it.
 */
interface AvaLog {

    fun write(debugLogger: DebugLogger) {}

    fun write(firebaseLogger: FirebaseLogger) {}

    fun write(crashlyticsLogger: CrashlyticsLogger) {}

    fun write(fullstoryLogger: FullstoryLogger) {}

    fun write(braveMexLogger: BraveMexLogger) {}

    fun write(appsFlyerLogger: AppsFlyerLogger) {}

    fun write(garladorLogger: GarladorLogger) {}

    fun write(pushwooshLogger: PushwooshLogger) {}

    fun write(webServiceLogger: WebServiceLogger) {}

    companion object {
        /** Sends [log] to every logger registered with [LandabexLogger]. */
        @JvmStatic
        fun fire(log: AvaLog) {
            LandabexLogger.log(log)
        }
    }
}
