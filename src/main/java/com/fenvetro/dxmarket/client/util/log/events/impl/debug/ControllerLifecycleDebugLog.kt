package com.fenvetro.dxmarket.client.util.log.events.impl.debug

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.ControllerLifecycleException
import com.fenvetro.dxmarket.client.util.log.external.crashlytics.CrashlyticsLogger

/**
 * Class that writes controller's lifecycle events for debug purpose.
 * Only Crashlytics
 *
 * @param className - name of the controller
 * @param msg - controller lifecycle event
 */
class ControllerLifecycleDebugLog(private val className: String, private val msg: String): AvaLog {

    /**
     * Each controller lifecycle step becomes a non-fatal Crashlytics exception; its own exception
     * type keeps these apart from Android lifecycle reports.
     */
    override fun write(crashlyticsLogger: CrashlyticsLogger) {
        crashlyticsLogger.logException(
            ControllerLifecycleException(
                "TAG: $TAG, Details: class: $className msg: $msg"
            )
        )
    }

    companion object {
        private const val TAG = "ControllerLifecycleDebug"
    }
}
