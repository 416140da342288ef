/*
 * Opens the login screen through the inherited activityNavigator, passing any error stored
 * beforehand by setLoginError, and reports the outcome through the onLoginFinished callback.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.session.auth.error.LoginError

class LoginFlowCoordinatorImpl(
    activityNavigator: ActivityNavigator,
    override val onLoginFinished: (LoginFlowResult) -> Unit,
) : BaseCoordinator(activityNavigator), LoginFlowCoordinator {

    private var loginError: LoginError? = null

    override fun setLoginError(loginError: LoginError) {
        this.loginError = loginError
    }

    override fun start() {
        activityNavigator.showLoginScreen(loginError)
        // Cleared after use so that a later start does not show a stale error.
        loginError = null
    }
}
