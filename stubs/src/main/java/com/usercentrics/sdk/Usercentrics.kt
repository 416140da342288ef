// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui), which no registry here serves.
// Only the members the app calls. No consent service is reached: the settings' one service is AppsFlyer (the
// template the app reads); until the user chose on the banner, ready says consent is to be collected. The choice
// is kept in the app's shared preferences, so later starts ask nothing.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.errors.UsercentricsError

object Usercentrics {

    private var sdk: UsercentricsSDK? = null

    /** Throws like the SDK when read before [initialize]. */
    @JvmStatic
    val instance: UsercentricsSDK
        get() = sdk ?: throw IllegalStateException("Usercentrics was not initialized")

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        sdk = UsercentricsSDK(context)
    }

    /** Fails with [UsercentricsError] when [initialize] was not called, as the SDK does. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val current = sdk
        if (current == null) {
            onFailure(UsercentricsError("Usercentrics was not initialized"))
        } else {
            onSuccess(UsercentricsReadyStatus(shouldCollectConsent = !current.chosen, consents = current.consents))
        }
    }
}

class UsercentricsSDK internal constructor(context: Context) {
    private val choice = context.getSharedPreferences("usercentrics", Context.MODE_PRIVATE)
    internal val chosen get() = choice.contains(APPSFLYER)
    internal val consents get() = listOf(UsercentricsServiceConsent(APPSFLYER, choice.getBoolean(APPSFLYER, false)))

    /** Keeps the user's answer on the banner for all services; returns their consents. */
    internal fun choose(accepted: Boolean): List<UsercentricsServiceConsent> {
        choice.edit().putBoolean(APPSFLYER, accepted).apply()
        return consents
    }

    /** The session data handed to web pages; empty, as there is no consent session. */
    fun getUserSessionData(): String = ""

    private companion object {
        const val APPSFLYER = "Gx9iMF__f"
    }
}

class UsercentricsOptions(var settingsId: String = "") {
    var consentMediation: Boolean = false
}

data class UsercentricsReadyStatus(
    val shouldCollectConsent: Boolean,
    val consents: List<UsercentricsServiceConsent>
)

data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean
)

data class UsercentricsConsentUserResponse(
    val consents: List<UsercentricsServiceConsent>
)
