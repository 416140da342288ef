/*
 * Sealed set of login inputs: either a social provider with its token, or a username and password
 * with a remember-me flag.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin

sealed class AVALoginData {
    data class SocialLoginData(
        val socialProvider: SocialLogin.Provider,
        val socialToken: String
    ) : AVALoginData()

    data class PasswordLoginData(
        val userName: String,
        val password: String,
        val rememberMe: Boolean
    ) : AVALoginData()
}
