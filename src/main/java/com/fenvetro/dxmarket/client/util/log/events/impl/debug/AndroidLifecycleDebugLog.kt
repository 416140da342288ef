package com.fenvetro.dxmarket.client.util.log.events.impl.debug

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.AndroidLifecycleException
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.CrashlyticsLogger

/**
 * Class that writes fragment's or activity's lifecycle events for debug purpose.
 * Only Crashlytics
 *
 * @param className - name of the fragment or activity class
 * @param msg - fragment or activity lifecycle event
 */
class AndroidLifecycleDebugLog(private val className: String, private val msg: String) : AvaLog {

    /**
     * Each lifecycle step is sent as a non-fatal exception so it shows in Crashlytics with a stack
     * trace; no other writer is overridden.
     */
    override fun write(crashlyticsLogger: CrashlyticsLogger) {
        crashlyticsLogger.logException(
            AndroidLifecycleException(
                "TAG: $TAG, Details: class: $className msg: $msg"
            )
        )
    }

    companion object {
        /**
         * Marks these reports apart from controller lifecycle reports.
         */
        private const val TAG = "AndroidLifecycleDebug"
    }

}
