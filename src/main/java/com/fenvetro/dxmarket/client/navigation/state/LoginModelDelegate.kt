/*
 * Defines the callbacks a login flow makes to its host, joining the passcode and registration
 * callbacks with hooks for account selection and critical platform errors. The overrides that are
 * declared again leave the inherited signatures unchanged.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeDelegate
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeWaitModel
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.registration.RegistrationDelegate
import com.fenvetro.registration.WebViewRegistrationModel

interface LoginModelDelegate : PasscodeDelegate, RegistrationDelegate {

    override fun offerSetPasscode(model: PasscodeWaitModel)

    fun onAccountSelectionStep(accountSelector: AccountSelector)

    fun onCriticalPlatformError(loginError: LoginError)

    override fun onRegistrationCanceled()

    override fun onRegistrationFinished()

    override fun openRealAccountRegistration(model: WebViewRegistrationModel, url: String)

    override fun showError(e: Exception)
}
