/*
 * A screen model exposing the tab content to display and the three user actions: login,
 * real-account registration and demo-account registration.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.entrance

import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingScreenModel

interface EntranceScreenModel : OnboardingScreenModel {

    val data: OnboardingTabsContent

    fun onLogin()

    fun onStartRealAccountRegistration()

    fun onStartDemoAccountRegistration()
}
