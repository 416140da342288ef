/*
 * Declares the exits the onboarding screen can take; the social login exit receives a token
 * already obtained from the chosen provider.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.landabex

import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin

interface LandabexOnboardingNavigator {
    fun startLogin()
    fun startDemoRegistration()
    fun startEmailRegistration()
    fun startSocialLogin(
        token: String,
        provider: SocialLogin.Provider,
    )
}
