/*
 * Combines four roles into one presenter contract: Indication, LoginIndication, LoginModelDelegate
 * and StartActionProcessor. It adds only initialize of its own. The inherited members are
 * redeclared as overrides, so every callback a login presenter must answer is listed in one place.
 */
package com.fenvetro.dxmarket.client.login

import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.navigation.state.AccountSelector
import com.fenvetro.dxmarket.client.navigation.state.LoginModelDelegate
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeWaitModel
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.generic.controller.LoginIndication
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication
import com.fenvetro.dxmarket.client.ui.navigation.StartActionProcessor
import com.fenvetro.registration.WebViewRegistrationModel

interface LoginPresenter : Indication, LoginIndication, LoginModelDelegate, StartActionProcessor {

    fun initialize()

    /**
     * Progress indication has its own show/hide pair, separate from the general indication pair
     * below.
     */
    override fun showProgressIndication()

    override fun hideProgressIndication()

    override fun showIndication()

    override fun hideIndication()

    /**
     * Lets callers ask whether the general indication is currently shown.
     */
    override fun isShowingIndication(): Boolean

    override fun showError(ex: Exception)

    override fun onRegistrationCanceled()

    override fun onRegistrationFinished()

    override fun offerSetPasscode(passcodeWaitModel: PasscodeWaitModel)

    override fun onAccountSelectionStep(accountSelector: AccountSelector)

    override fun onCriticalPlatformError(error: LoginError)

    /**
     * Receives both the WebView registration model and a URL, unlike the navigator's version,
     * which takes a single model.
     */
    override fun openRealAccountRegistration(
        registrationModel: WebViewRegistrationModel,
        url: String
    )

    override fun processStartAction(startAction: StartActions)
}
