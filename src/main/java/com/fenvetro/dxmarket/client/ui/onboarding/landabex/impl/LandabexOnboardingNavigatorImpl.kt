/*
 * Adapts the navigator interface to four callbacks supplied by whoever builds it, so the host
 * decides what each exit does. Each method forwards its arguments to one callback and does nothing
 * else.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.landabex.impl

import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.LandabexOnboardingNavigator

internal class LandabexOnboardingNavigatorImpl(
    private val onEmailRegistrationStarted: () -> Unit,
    private val onSocialLoginStarted: (String, SocialLogin.Provider) -> Unit,
    private val onDemoRegistrationStarted: () -> Unit,
    private val onLoginStarted: () -> Unit,
) : LandabexOnboardingNavigator {
    override fun startDemoRegistration() {
        onDemoRegistrationStarted()
    }

    override fun startEmailRegistration() {
        onEmailRegistrationStarted()
    }

    override fun startLogin() {
        onLoginStarted()
    }

    /**
     * Token and provider are passed in the same order that the callback declares them.
     */
    override fun startSocialLogin(token: String, provider: SocialLogin.Provider) {
        onSocialLoginStarted(token, provider)
    }
}
