/*
 * Exposes login and logout per Provider, the two provider authenticators and a
 * SocialTokenProvider; each Provider carries a string id.
 */
package com.fenvetro.dxmarket.client.ui.auth.social

interface SocialLogin {
    suspend fun socialLogin(provider: Provider): String?
    fun logout(provider: Provider)

    val googleAuthenticator:  SocialAuthenticator<*>
    val facebookAuthenticator:  SocialAuthenticator<*>

    val socialTokenProvider: SocialTokenProvider

    enum class Provider(val id: String) {
        GOOGLE("google"),
        FACEBOOK("facebook")
    }
}
