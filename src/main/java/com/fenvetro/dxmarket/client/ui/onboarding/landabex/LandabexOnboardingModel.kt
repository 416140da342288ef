/*
 * Declares the contract for the onboarding screen model. It exposes a flow of UI state and
 * receives lifecycle and button callbacks. It also owns a UiModel scope that runs its coroutines.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.landabex

import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.generic.simple.ControllerModelScope
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingScreenModel
import kotlinx.coroutines.flow.Flow

interface LandabexOnboardingModel : OnboardingScreenModel, ControllerModelScope {
    /**
     * error defaults to null, so a new state shows no failure until one is set.
     */
    data class UiState(val loading: Boolean, val isDemoAvailable: Boolean, val error: LoginError? = null)

    val uiState: Flow<UiState>

    override val scope: UiModel

    fun onStart()
    fun onStop()
    fun onLogin()
    fun onFacebookRegistration()
    fun onGoogleRegistration()
    fun onEmailRegistration()
    fun onStartDemoAccountRegistration()
}
