/*
 * Signs in with Google through the AndroidX Credential Manager and returns the Google ID token.
 * login builds a sign-in-with-Google request and runs getCredential on the IO dispatcher against
 * the activity. It then passes the response to handleSignInResponse, which pulls the token out of
 * the returned credential. logout clears the stored credential state in a detached coroutine.
 * Unlike the Facebook flow, no activity-result launcher is registered.
 */
package com.fenvetro.dxmarket.client.ui.auth.social

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fullstory.FS
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlin.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleAuthenticatorImpl(
    private val context: AppCompatActivity
) : SocialAuthenticator<ActivityResultContracts.StartIntentSenderForResult> {

    companion object {
        private const val TAG = "GoogleAuthenticator"
        private const val SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    }

    /**
     * Built once from the activity passed in; the same activity is later passed to getCredential
     * so the system can show its sign-in UI over it.
     */
    private val credentialManager = CredentialManager.create(context)


    /**
     * Only a CustomCredential of the Google ID token type yields a token; any other credential
     * comes back as success(null), and a payload that fails to parse comes back as failure.
     */
    private fun handleSignInResponse(response: GetCredentialResponse): Result<String?> {
        val credential = response.credential
        return when (credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        Result.success(googleIdTokenCredential.idToken)
                    } catch (e: GoogleIdTokenParsingException) {
                        FS.log_e(TAG, "Error parsing Google ID token", e)
                        Result.failure(e)
                    }
                } else {
                    Result.success(null)
                }
            }

            else -> {
                Result.success(null)
            }
        }
    }

    /**
     * Throws only when the calling coroutine is cancelled. A user cancel maps to success(null), like the Facebook cancel, so null means
     * no token without an error. Credential errors and any other exception are logged and returned
     * as failure.
     */
    override suspend fun login(): Result<String?> {
        return try {
            withContext(Dispatchers.IO) {
                try {
                    val googleIdOption = GetSignInWithGoogleOption.Builder(SERVER_CLIENT_ID).build()

                    val request = GetCredentialRequest.Builder()
                        .addCredentialOption(googleIdOption)
                        .build()

                    val response = credentialManager.getCredential(
                        request = request,
                        context = context
                    )

                    handleSignInResponse(response)
                } catch (e: GetCredentialCancellationException) {
                    // Checked before GetCredentialException, its supertype; in the other order a
                    // user dismissal would be logged and returned as failure.
                    Result.success(null)
                } catch (e: GetCredentialException) {
                    FS.log_e(TAG, "Error getting credential", e)
                    Result.failure(e)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation of the caller still propagates; without this the generic
            // Exception catch below would turn it into a failure result.
            throw e
        } catch (e: Exception) {
            FS.log_e(TAG, "Unexpected error during Google sign-in", e)
            Result.failure(e)
        }
    }

    override fun logout() {
        // clearCredentialState suspends, so it runs in a GlobalScope coroutine; logout returns
        // before clearing finishes, and callers never see its errors, which are only logged.
        GlobalScope.launch {
            try {
                val clearRequest = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(clearRequest)
            } catch (e: Exception) {
                FS.log_e(TAG, "Error during Google sign out", e)
            }
        }
    }

    override fun registerLauncher(
        key: String,
        activityResultRegistry: ActivityResultRegistry,
        activity: ControllerActivity<*>
    ) {
    }

    /**
     * A new contract instance on each call; registerLauncher leaves it unregistered.
     */
    override fun contract(): ActivityResultContracts.StartIntentSenderForResult {
        return ActivityResultContracts.StartIntentSenderForResult()
    }
}
