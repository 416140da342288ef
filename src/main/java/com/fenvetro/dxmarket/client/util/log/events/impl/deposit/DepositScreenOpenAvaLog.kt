/*
 * Marks the opening of the Deposits screen by sending a parameterless event to both Firebase and
 * AppsFlyer, each under its own event name.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.deposit

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

/**
 * Funds - Deposits - User opens Deposits
 */
class DepositScreenOpenAvaLog : AvaLog {

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(
            eventName = "open_deposit"
        )
    }

    /**
     * The AppsFlyer name carries the af_ prefix, so the two loggers record different names.
     */
    override fun write(appsFlyerLogger: AppsFlyerLogger) {
        appsFlyerLogger.logEvent(
            "af_open_deposit"
        )
    }

}
