// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui), which no registry here serves.
// Only the members the app calls. No consent service is reached: once initialized, the SDK reports ready
// with no consent to collect and no services.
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
        sdk = UsercentricsSDK()
    }

    /** Fails with [UsercentricsError] when [initialize] was not called, as the SDK does. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val current = sdk
        if (current == null) {
            onFailure(UsercentricsError("Usercentrics was not initialized"))
        } else {
            onSuccess(UsercentricsReadyStatus(shouldCollectConsent = false, consents = current.consents))
        }
    }
}

class UsercentricsSDK internal constructor() {
    internal val consents: List<UsercentricsServiceConsent> = emptyList()

    /** The session data handed to web pages; empty, as there is no consent session. */
    fun getUserSessionData(): String = ""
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
