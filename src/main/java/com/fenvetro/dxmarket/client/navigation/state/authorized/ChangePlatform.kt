/*
 * Declares the contract for logging out, creating a demo account, switching platform and resuming
 * registration. Results are reported back through a delegate.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.registration.RegistrationError
import com.fenvetro.registration.WebViewRegistrationModel

import java.lang.ref.WeakReference

interface ChangePlatform {
    fun onLogoutClicked()

    fun createDemo(listener: AccountDetailsModel.OpenDemoAccountListener)

    fun onChangePlatformClicked(accountToSwitch: AccountToSwitch, onEnd: Runnable)

    fun onContinueRegistrationClicked(webViewRegistrationModel: WebViewRegistrationModel)

    /**
     * Held as a weak reference, so this interface does not keep the delegate alive. Callers must
     * hold their own strong reference to it.
     */
    var delegate: WeakReference<ChangePlatformDelegate>

    data class AccountToSwitch(val accountId: String, val accountType: CrmAccountResult.Type)

    interface ChangePlatformDelegate {
        fun success()

        fun onRegistrationError(error: RegistrationError)

        fun onLoginError(error: LoginError)

    }
}
