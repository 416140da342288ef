/*
 * Wraps the Facebook SDK login as a suspend call. registerLauncher must run first: it registers an
 * activity-result launcher built from the SDK contract, which hands results to callbackManager.
 * login then registers a callback on that same manager, launches the permission request and
 * suspends until the callback resumes it. The result is the access token, null on cancel, or the
 * SDK error as a failure.
 */
package com.fenvetro.dxmarket.client.ui.auth.social

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.fullstory.FS
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FacebookAuthenticatorImpl(
    private val callbackManager: CallbackManager
) : SocialAuthenticator<LoginManager.FacebookLoginActivityResultContract> {

    companion object {
        private const val TAG = "FacebookAuthenticator"
    }

    /**
     * Set only by registerLauncher; calling login before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Collection<String>>

    override suspend fun login(): Result<String?> = suspendCoroutine { continuation ->
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    FS.log_e(TAG, "cancel")
                    continuation.resume(Result.success(null))
                }

                override fun onError(error: FacebookException) {
                    FS.log_e(TAG, "cannot get facebook token", error)
                    continuation.resume(Result.failure(error))
                }

                override fun onSuccess(result: LoginResult) {
                    continuation.resume(Result.success(result.accessToken.token))
                }
            }
        )

        // The launcher's result lambda is empty because the contract feeds results to
        // callbackManager, which drives the callback registered above.
        launcher.launch(listOf("email", "public_profile"))
    }

    override fun logout() {
        LoginManager.getInstance().logOut()
    }

    override fun registerLauncher(
        key: String,
        activityResultRegistry: ActivityResultRegistry,
        activity: ControllerActivity<*>
    ) {
        // AndroidX allows this registration only before the activity is started; key and
        // activityResultRegistry go unused here.
        launcher = activity.registerForActivityResult(
            contract()
        ) { }
    }

    override fun contract(): LoginManager.FacebookLoginActivityResultContract {
        return LoginManager.getInstance().createLogInActivityResultContract(callbackManager)
    }
}
