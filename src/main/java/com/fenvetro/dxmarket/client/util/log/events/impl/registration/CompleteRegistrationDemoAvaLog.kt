/*
 * Reports a finished demo registration to Firebase and AppsFlyer, passing the given user id to
 * AppsFlyer.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.registration

import com.appsflyer.AppsFlyerLib
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger

class CompleteRegistrationDemoAvaLog(private val cuid: String) : AvaLog {

    override fun write(firebaseLogger: FirebaseLogger) =
            firebaseLogger.logEvent("demo_reg_typ")

    override fun write(appsFlyerLogger: AppsFlyerLogger) {
        // Set before logging the event so AppsFlyer can tie the event to this user id.
        AppsFlyerLib.getInstance().setCustomerUserId(cuid)
        appsFlyerLogger.logEvent("af_complete_registration_demo")
    }
}
