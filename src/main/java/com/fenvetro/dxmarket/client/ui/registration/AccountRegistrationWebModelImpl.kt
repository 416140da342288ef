/*
 * Implements the web registration model by handing every AccountRegistrationModel member to the
 * wrapped model. It overrides only onEmailExists, and sends the page's browser requests to the
 * presenter.
 */
package com.fenvetro.dxmarket.client.ui.registration

import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.OpenWebBrowserJSInterface
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.registration.AccountRegistrationModel

class AccountRegistrationWebModelImpl(
        override val webPageModel: WebPageModel,
        private val accountRegistrationModel: AccountRegistrationModel,
        private val registrationPresenter: RegistrationPresenter
) : AccountRegistrationWebModel, AccountRegistrationModel by accountRegistrationModel {

    /**
     * Each URL the page's script passes in goes unchanged to the presenter's external browser
     * call.
     */
    override val openExternalBrowserJSInterface: JSInterface = OpenWebBrowserJSInterface { url ->
        registrationPresenter.openExternalWebBrowser(url)
    }

    override fun onEmailExists() {
        // The wrapped model handles the event first, and then the presenter opens the login
        // screen.
        accountRegistrationModel.onEmailExists()
        registrationPresenter.openLoginScreen()
    }
}
