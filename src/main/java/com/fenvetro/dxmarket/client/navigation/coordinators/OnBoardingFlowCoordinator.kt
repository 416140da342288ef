package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult

/**
 * Reports the two ways onboarding ends: going to login or finishing registration.
 */
interface OnBoardingFlowCoordinator : AppCoordinator {
    /**
     * Notifies the coordinator when the user clicks the login button.
     */
    fun onLoginClicked()

    /**
     * Notifies the coordinator about the result of the registration finish flow.
     *
     * @param loginFlowResult The result of the registration finishing process.
     */
    fun onRegistrationFinished(loginFlowResult: LoginFlowResult)
}
