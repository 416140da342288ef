/*
 * Sends one event to each of AppsFlyer and Firebase. The two names differ only by the af_ prefix,
 * as in the other deposit events.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.deposit

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

/**
 * Funds  - Deposits - Open Existing Account - Succeeded / Pending - User Opens Thank you screen
 */
class DepositTypAvaLog : AvaLog {

    override fun write(appsFlyerLogger: AppsFlyerLogger) {
        appsFlyerLogger.logEvent("af_deposit_typ")
    }

    override fun write(
        firebaseLogger: FirebaseLogger
    ) {
        // No parameters are passed, so the event name alone identifies this event.
        firebaseLogger.logEvent(
            eventName = "deposit_typ"
        )
    }

}
