/*
 * Reports a login outcome held in a LoginResult: an outcome type, a details map and an optional
 * source. The debug and Firebase writes cut the details down to just the errorCode value and the
 * source, under the event name dx_MobileLogin. The web-service write sends the full details map.
 * The class is open so subclasses can replace single write overloads.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.login

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.WebServiceLogger
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.toBundle

open class LoginEventAvaLog(val loginResult: LoginResult) : AvaLog {

    /**
     * The message text becomes the web-service log message.
     */
    enum class LoginResultType(val message: String) {
        LOGIN_ERROR("Login Error"),
        LOGIN_SUCCESS("Login Success")
    }


    open class LoginResult(
        val loginResultType: LoginResultType,
        val details: Map<String, Any?>,
        val source: String?
    ) {

        /**
         * The errorCode "OK" is on the left of the map plus, so a details map that carries its own
         * errorCode overrides "OK".
         */
        class OK(details: Map<String, Any?>, source: String?) : LoginResult(
            LoginResultType.LOGIN_SUCCESS,
            mapOf(KEY_ERR_CODE to "OK") + details,
            source
        )

        companion object {
            const val KEY_ERR_CODE = "errorCode"
            const val SUBSYSTEM_LOGIN = "Login"
        }
    }

    enum class ErrorType(val message: String) {
        ERR_DURING_REGISTRATION("Error while starting user registration"),
        ERR_UNABLE_TO_OPEN_DEMO_ACCOUNT("Unable to open demo account"),
        ERR_WHILE_LOGIN("Error while trying to login"),
        ERR_CHANGE_ACCOUNT("Unable to change account"),
        ERR_WHILE_CONNECTING_TO_GW("Error while trying to connect to GW"),
        ERR_UNABLE_RESTORE("Unable to restore session")
    }

    /**
     * Requires a String stored under errorCode in details. A missing or non-String value makes the
     * cast throw, which stops the debug and Firebase writes.
     */
    private fun constructMap(): Map<String, String?> {
        val result = loginResult.details[LoginResult.KEY_ERR_CODE] as String

        return mapOf(
            "Result" to result,
            "Source" to loginResult.source
        )
    }

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug(
            LoginEventAvaLog::class.java,
            "dx_MobileLogin, result: ${constructMap()}"
        )
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent("dx_MobileLogin", constructMap().toBundle())
    }

    /**
     * Sends the type's message, such as "Login Error", with the whole details map.
     * LoginSuccessfulAvaLog replaces this with logInfo.
     */
    override fun write(webServiceLogger: WebServiceLogger) {
        webServiceLogger.logError(
            loginResult.loginResultType.message,
            LoginResult.SUBSYSTEM_LOGIN,
            data = loginResult.details
        )
    }
}
