package com.fenvetro.dxmarket.client.ui.auth.social

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.facebook.AccessToken
import com.fullstory.FS
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [SocialTokenProvider] that retrieves authentication tokens from various
 * social identity providers.
 *
 * Manages token retrieval for two social providers:
 * - **Google**: Uses Google Sign-In API to obtain Google ID tokens (JWT format)
 * - **Facebook**: Accesses the Facebook Login SDK's access token from the current session
 *
 * This implementation handles the provider-specific APIs and authentication flows required to
 * retrieve tokens, including proper error handling. It uses FullStory for error logging of
 * token retrieval failures.
 *
 * @param app Application instance for Google Sign-In credential manager
 *
 * @see [SocialTokenProvider]
 * @see [CredentialManager]
 * @see [AccessToken]
 *
 */
class SocialTokenProviderImpl(
    private val app: DXMarketApplication
) : SocialTokenProvider {
    companion object {
        /** Log tag for FullStory error tracking. */
        private const val TAG = "SocialTokenProvider"
    }

    /**
     * Retrieves the currently authenticated user's Facebook access token from the SDK cache.
     *
     * This method returns the Facebook access token that was obtained during the login flow.
     * The token is used to authorize API requests to Facebook's Graph API on behalf of the
     * authenticated user.
     *
     * ## Token Validation:
     * The method checks if the current access token is expired before returning it. An expired
     * token cannot be used for API requests and would require re-authentication.
     *
     * @return The Facebook access token as a string if the user is authenticated and the token
     * is still valid, `null` if the user is not currently logged in, the token has expired, or
     * no token is available in the SDK cache.
     *
     * @see [AccessToken.isExpired]
     */
    private fun getFacebookToken(): String? {
        // Read synchronously from the SDK's current session; unlike the Google path, this stays on
        // the caller's dispatcher.
        val accessToken = AccessToken.getCurrentAccessToken()
        // An expired cached token is treated as absent; nothing here refreshes it.
        return if (accessToken == null || accessToken.isExpired) {
            null
        } else {
            accessToken.token
        }
    }

    /**
     * Retrieves the Google ID token for the currently signed-in user via the Credential Manager.
     *
     * This is a suspend function that executes on [Dispatchers.IO] to avoid blocking the main
     * thread. It queries the device's Credential Manager for a Google ID token credential that
     * can be used to authenticate the user with backend services.
     *
     * @return The Google ID token as a string if a valid credential is found and parsed
     * successfully, `null` if no credential service is available, the credential is invalid
     * or wrong type, or an error occurred during retrieval.
     *
     * @see [CredentialManager]
     * @see [GoogleIdTokenCredential]
     * @see [GoogleIdTokenCredential.idToken]
     */
    private suspend fun getGoogleToken(): String? = withContext(Dispatchers.IO) {
        // CredentialManager is created per call from the application context; withContext keeps
        // the lookup off the caller's thread.
        try {
            val credentialManager = CredentialManager.create(app)
            // Authorized-accounts filtering, auto-select and preferring immediately available
            // credentials keep this a silent lookup: without an account already authorized for
            // this app, getCredential fails with GetCredentialException rather than offering new
            // sign-up.
            val googleIdOption = GetGoogleIdOption.Builder()
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .setFilterByAuthorizedAccounts(true)
                .setAutoSelectEnabled(true)
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .setPreferImmediatelyAvailableCredentials(true)
                .build()

            val credentialResponse = credentialManager.getCredential(app, request)
            val credential = credentialResponse.credential

            // Only a CustomCredential of the Google ID token type is parsed; any other credential
            // falls through to the null at the end.
            if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                // A parse failure is logged here and yields null, so it never reaches the outer
                // handlers.
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    return@withContext googleIdTokenCredential.idToken
                } catch (e: Exception) {
                    FS.log_e(TAG, "Error parsing Google ID token", e)
                }
            }
            return@withContext null
        } catch (e: GetCredentialException) {
            FS.log_e(TAG, "Error getting credential silently", e)
            return@withContext null
        } catch (e: Exception) {
            FS.log_e(TAG, "Unexpected error retrieving Google token", e)
            return@withContext null
        }
    }

    override suspend fun getToken(provider: SocialLogin.Provider): String? = when (provider) {
        SocialLogin.Provider.GOOGLE -> getGoogleToken()
        SocialLogin.Provider.FACEBOOK -> getFacebookToken()
    }
}
