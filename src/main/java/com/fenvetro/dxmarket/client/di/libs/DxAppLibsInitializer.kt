/*
 * Starts third-party SDKs at application start in a fixed order. Usercentrics consent runs first,
 * and only when a debug preference enables it. Firebase installation-ID lookup, Pushwoosh
 * notification mode, BraveMex, Facebook and a FullStory ready listener follow. Several steps
 * finish asynchronously, so the Firebase ID and the BraveMex session URL arrive in callbacks.
 * Companion helpers handle those callbacks, writing the ID to app preferences and the URL to
 * Crashlytics.
 */
package com.fenvetro.dxmarket.client.di.libs

import androidx.annotation.CallSuper
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.facebook.FacebookSdk
import com.fullstory.FS
import com.fullstory.FSSessionData
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.bravemex.core.Configuration
import com.bravemex.core.SDK
import com.pushwoosh.notification.PushwooshNotificationSettings
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions

abstract class DxAppLibsInitializer : AppLibsInitializer {
    /**
     * Subclasses that override accept must call super, or none of these SDKs get initialized.
     */
    @CallSuper
    override fun accept(application: DXMarketApplication) {
        initUsercentrics(application)
        initFirebase(application)
        initPushwoosh()
        initBraveMex(application)
        FacebookSdk.sdkInitialize(application)
        initFullstory()
    }

    private fun initUsercentrics(app: DXMarketApplication) {
        val enableUserCentrics = app.preferences.debugPreferences.enableUserCentrics
        if (enableUserCentrics) {
            val usercentricsOptions = UsercentricsOptions("YOUR_USERCENTRICS_SETTINGS_ID")
            usercentricsOptions.consentMediation = true
            Usercentrics.initialize(app, usercentricsOptions)
        }
    }

    private fun initFirebase(app: DXMarketApplication) {
        // Skipped when no FirebaseApp exists for this context, since
        // FirebaseInstallations.getInstance requires a default Firebase app.
        if (FirebaseApp.getApps(app).isNotEmpty()) {
            // An empty stored value means the ID has not been saved yet; once saved, later
            // launches skip the request.
            if (app.preferences.firebaseInstallationId.isEmpty()) {
                FirebaseInstallations.getInstance().id.addOnCompleteListener { result ->
                    storeFirebaseInstallationId(app, result)
                }
            }
        }
    }

    private fun initPushwoosh() {
        // Multi-notification mode shows each push as its own notification rather than replacing
        // the previous one.
        PushwooshNotificationSettings.setMultiNotificationMode(true)
    }

    private fun initBraveMex(app: DXMarketApplication) {
        // The app ID is supplied through the configuration callback passed to init.
        SDK.init(app) { config ->
            setBraveMexAppId(config)
        }
        // The session URL is set as a Crashlytics custom key, tying crash reports to BraveMex
        // sessions.
        SDK.getSessionURL {
            reportBraveMexSession(it)
        }
    }

    private fun initFullstory() {
        FS.setReadyListener { data ->
            readFullstorySessionUrl(data)
        }
    }

    companion object {

        private const val FULLSTORY_TAG = "FullStory"

        private fun storeFirebaseInstallationId(app: DXMarketApplication, task: Task<String>) {
            // A failed task leaves the stored ID empty, so the fetch is attempted again on the
            // next launch.
            if (task.isSuccessful) {
                app.preferences.firebaseInstallationId = task.result
            }
        }

        private fun reportBraveMexSession(sessionUrl: String) {
            FirebaseCrashlytics.getInstance().setCustomKey("BraveMex Session", sessionUrl)
        }

        private fun setBraveMexAppId(config: Configuration) {
            config.setAppID("YOUR_BRAVEMEX_APP_ID")
        }

        private fun readFullstorySessionUrl(data: FSSessionData) {
            data.currentSessionURL
        }

        private fun logFirebaseTaskResult(task: Task<InstallationTokenResult>) {
            if (task.isSuccessful && task.result != null) {
                task.result!!.token
            } else {
                FS.log_e("Firebase Installations", "Unable to get Installation auth token")
            }
        }
    }
}
