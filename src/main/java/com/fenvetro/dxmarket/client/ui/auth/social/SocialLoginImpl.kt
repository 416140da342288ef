package com.fenvetro.dxmarket.client.ui.auth.social

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.session.auth.error.GeneralLoginError
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

/**
 * Implementation of [SocialLogin] that coordinates social login flows across authenticators.
 *
 * Handles:
 * - Delegating login/logout to platform-specific
 *   [Authenticator][com.fenvetro.dxmarket.client.ui.auth.social.authenticator.Authenticator]s.
 * - Gracefully processing cancellation errors (e.g., user dismissed account selection).
 * - Providing a unified API for retrieving social provider tokens.
 *
 * @param facebookAuthenticator Implementation of [SocialAuthenticator] for Facebook
 * @param googleAuthenticator Implementation of [SocialAuthenticator] for Google
 * @param socialTokenProvider Implementation of [SocialTokenProvider] for SocialToken provider
 */
class SocialLoginImpl(
    override val facebookAuthenticator: SocialAuthenticator<*>,
    override val googleAuthenticator: SocialAuthenticator<*>,
    override val socialTokenProvider: SocialTokenProvider
) : SocialLogin {

    /**
     * Converts an [Exception] thrown during social login into either a clean cancellation
     * or a domain-specific [GeneralLoginError].
     *
     * Cancellation is detected for:
     * - Google [ApiException] with status code [GoogleSignInStatusCodes.SIGN_IN_CANCELLED].
     *
     * All other exceptions are wrapped into [GeneralLoginError] with
     * [ErrorCode.SOCIAL_LOGIN_ERROR].
     *
     * Note: `account == null` checks do not apply to Google, so cancellation detection is
     * performed via the [GoogleSignInStatusCodes] constant instead.
     *
     * @param e Exception thrown from the social provider
     * @return `null` if the user canceled login, otherwise throws [GeneralLoginError]
     */
    private fun processSocialLoginError(e: Exception): String? =
        when {
            // Only Google's sign-in cancellation maps to null; every other exception, including
            // any Facebook failure, is wrapped in GeneralLoginError, so callers can read null as
            // "user backed out".
            e is ApiException && e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> null
            else -> throw GeneralLoginError(ErrorCode.SOCIAL_LOGIN_ERROR, e)
        }

    override fun logout(provider: SocialLogin.Provider) {
        when (provider) {
            SocialLogin.Provider.GOOGLE -> googleAuthenticator.logout()
            SocialLogin.Provider.FACEBOOK -> facebookAuthenticator.logout()
        }
    }

    override suspend fun socialLogin(provider: SocialLogin.Provider): String? {
        // No else branch: GOOGLE and FACEBOOK must cover every Provider, so a new provider needs a
        // branch here and in logout.
        val result = when (provider) {
            SocialLogin.Provider.GOOGLE -> googleAuthenticator.login()
            SocialLogin.Provider.FACEBOOK -> facebookAuthenticator.login()
        }
        // login() hands back a Result; getOrThrow rethrows a stored failure so it reaches
        // processSocialLoginError. Only Exceptions are caught, so a stored Error propagates
        // unwrapped.
        return try {
            result.getOrThrow()
        } catch (e: Exception) {
            processSocialLoginError(e)
        }
    }
}
