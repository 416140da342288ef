/*
 * Coordinates onboarding: start shows the onboarding screen, and a login click or a finished
 * registration is passed to one of the two callbacks supplied by whoever builds this coordinator.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult

class OnBoardingFlowCoordinatorImpl(
        activityNavigator: ActivityNavigator,
        private val onOnboardingFinished: () -> Unit,
        private val onRegistrationFinishedAction: (loginFlowResult: LoginFlowResult) -> Unit
) :
    BaseCoordinator(activityNavigator), OnBoardingFlowCoordinator {

    override fun start() {
        activityNavigator.showOnBoardingScreen()
    }
    override fun onLoginClicked() {
        onOnboardingFinished()
    }

    /**
     * The result is forwarded unchanged, so any handling of it happens in the supplied action.
     */
    override fun onRegistrationFinished(loginFlowResult: LoginFlowResult) {
        onRegistrationFinishedAction(loginFlowResult)
    }

}
