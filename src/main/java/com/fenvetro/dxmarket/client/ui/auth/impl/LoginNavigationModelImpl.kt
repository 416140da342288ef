/*
 * Implements login navigation by forwarding each method to LoginPresenterImpl. The social login
 * and logout actions are passed in as lambdas rather than routed through the presenter.
 */
package com.fenvetro.dxmarket.client.ui.auth.impl

import com.fenvetro.dxmarket.client.login.impl.LoginPresenterImpl
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModel

class LoginNavigationModelImpl(
    private val loginPresenterImpl: LoginPresenterImpl,
    override val onSocialLogin: (SocialLogin.Provider) -> Unit,
    override val onSocialLogout: () -> Unit
) : LoginNavigationModel {

    override fun goBack() {
        loginPresenterImpl.goBack()
    }

    override fun changeServer(serverChangeModel: ServerChangeModel) {
        loginPresenterImpl.changeServer(serverChangeModel)
    }

    override fun openRegistration() {
        loginPresenterImpl.onStartRegistration()
    }

    override fun restorePassword() {
        loginPresenterImpl.resetPassword()
    }

    override fun openContactUs() {
        loginPresenterImpl.openContactUs()
    }
}
