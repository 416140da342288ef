/*
 * Reports a successful login. It passes an OK LoginResult built from the params to the parent, and
 * picks one event name from the current account mode. That name goes to AppsFlyer, BraveMex,
 * Fullstory, Firebase and Garlador, and Pushwoosh gets a last-login date tag. A shared first-login
 * flag is read and then cleared during construction.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.login

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.util.log.WebServiceLogger
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.GarladorLogger
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.log.external.pushwoosh.PushwooshLogger
import java.util.Date

class LoginSuccessfulAvaLog(private val logParams: LoginSuccessfulAvaLogParams) : LoginEventAvaLog(
    LoginResult.OK(logParams.details, logParams.source)
) {
    /**
     * The value is saved before init clears the flag. Initializers run in order, so reading the
     * flag later would give false.
     */
    private val isFirstLogin: Boolean = logParams.isFirstLogin.get()

    /**
     * The when is exhaustive over the three types. For example, REAL gives "af_login_real". A new
     * Type needs a branch here.
     */
    private val logText = when (logParams.currentMode) {
        CrmAccountResult.Type.DEMO -> "af_login_demo"
        CrmAccountResult.Type.PRACTICE -> "af_login_practice"
        CrmAccountResult.Type.REAL -> "af_login_real"
    }

    /**
     * Clearing the flag here means only the first instance built while the flag is true logs
     * MobileLoginFirst.
     */
    init {
        if (isFirstLogin) {
            logParams.isFirstLogin.set(false)
        }
    }

    /**
     * Keeps the parent's dx_MobileLogin debug line, then adds the first-login line tagged with the
     * parent class.
     */
    override fun write(debugLogger: DebugLogger) {
        super.write(debugLogger)
        if (isFirstLogin) {
            debugLogger.logDebug(
                LoginEventAvaLog::class.java,
                "MobileLoginFirst"
            )
        }
    }

    override fun write(appsFlyerLogger: AppsFlyerLogger) {
        // The customer is registered with AppsFlyer before the event is logged.
        appsFlyerLogger.onLogin(logParams.customerId)

        val eventParams = mapOf(
            "application_version" to logParams.appVersion
        )
        appsFlyerLogger.logEvent(logText, eventParams)
    }

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(logText)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(logText)
    }

    /**
     * Replaces the parent's dx_MobileLogin event, so Firebase gets only the mode event name.
     */
    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(logText)
    }

    override fun write(pushwooshLogger: PushwooshLogger) {
        // Date() is taken when this write runs, not when the log was built.
        pushwooshLogger.sendTagWithDate("user.last_login_time", Date())
    }

    override fun write(garladorLogger: GarladorLogger) {
        garladorLogger.run {
            onLogin(logParams.customerId)
            logEvent(logText)
        }
    }

    /**
     * Same message and details as the parent's write, but sent through logInfo.
     */
    override fun write(webServiceLogger: WebServiceLogger) {
        webServiceLogger.logInfo(
            loginResult.loginResultType.message,
            LoginResult.SUBSYSTEM_LOGIN,
            data = loginResult.details
        )
    }
}
