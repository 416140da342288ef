/*
 * Connects the auth screen's actions to LoginNavigationModel and its progress display to
 * LoginIndication. Its methods forward calls, except registration, which is logged first. The
 * toolbar back action depends on dataModel's record of earlier logins.
 */
package com.fenvetro.dxmarket.client.ui.auth.impl

import com.fenvetro.dxmarket.client.ui.auth.fragment.auth.AuthNavigationModel
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.generic.controller.LoginIndication
import com.fenvetro.dxmarket.client.ui.registration.StartRegistrationLog
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModel
import com.fenvetro.dxmarket.client.util.log.LandabexLogger

class AuthNavigationModelImpl(
    private val loginNavigationModel: LoginNavigationModel,
    private val indication: LoginIndication,
    override val dataModel: AuthDataModelImpl
) : AuthNavigationModel {

    /**
     * Returns null once the user has logged in before, so then no back action is offered from the
     * toolbar.
     */
    override fun onToolbarBack(): Runnable? {
        return if (dataModel.shouldShowToolbar()) Runnable { goBack() } else null
    }

    override fun goBack() {
        loginNavigationModel.goBack()
    }

    override fun onGoogleLogin() {
        loginNavigationModel.onSocialLogin(SocialLogin.Provider.GOOGLE)
    }

    override fun onFacebookLogin() {
        loginNavigationModel.onSocialLogin(SocialLogin.Provider.FACEBOOK)
    }

    override fun startRegistration() {
        // The log entry is written before navigation, so it is recorded even if opening
        // registration does not complete.
        LandabexLogger.log(StartRegistrationLog())
        loginNavigationModel.openRegistration()
    }

    override fun startRestorePassword() {
        loginNavigationModel.restorePassword()
    }

    override fun changeServer(serverChangeModel: ServerChangeModel) {
        loginNavigationModel.changeServer(serverChangeModel)
    }

    override fun contactUs() {
        loginNavigationModel.openContactUs()
    }

    /**
     * Reads the current state from the shared LoginIndication, so it reflects indication shown by
     * any other user of that object.
     */
    override fun isShowingIndication() = indication.isShowingIndication()

    override fun showProgressIndication() {
        indication.showProgressIndication()
    }

    override fun hideProgressIndication() {
        indication.hideProgressIndication()
    }

    /**
     * Every start of the screen runs the social-logout callback, clearing any earlier social
     * session.
     */
    override fun onStart() {
        loginNavigationModel.onSocialLogout()
    }
}
