/*
 * Coordinator contract for the login flow: it exposes the callback that receives a
 * LoginFlowResult, accepts a login error to set, and starts.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.session.auth.error.LoginError

interface LoginFlowCoordinator : AppCoordinator {

    val onLoginFinished: (LoginFlowResult) -> Unit

    fun setLoginError(loginError: LoginError)

    override fun start()
}
