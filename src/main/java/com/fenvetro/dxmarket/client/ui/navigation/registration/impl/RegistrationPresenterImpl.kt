/*
 * Implements RegistrationPresenter by passing each call straight to a RegistrationNavigator with
 * the same arguments and returning its result. It holds no state and adds no checks, so any change
 * in navigation behaviour comes from the navigator it is given. Because the two interfaces match
 * method for method, a new method must be added to both interfaces and forwarded here.
 */
package com.fenvetro.dxmarket.client.ui.navigation.registration.impl

import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationNavigator
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel

/**
 * The only collaborator; every method forwards to it.
 */
class RegistrationPresenterImpl(
    private val registrationNavigator: RegistrationNavigator
) : RegistrationPresenter {

    override fun openDepositPage(depositPageModel: DepositPageModel) =
        registrationNavigator.openDepositPage(depositPageModel)

    override fun openDisplacingDepositPage(depositPageModel: DepositPageModel) =
        registrationNavigator.openDisplacingDepositPage(depositPageModel)

    override fun openDisplacingUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) =
        registrationNavigator.openDisplacingUploadDocuments(uploadDocumentsModel)

    override fun openExternalWebBrowser(url: String) = registrationNavigator.openExternalWebBrowser(url)

    override fun openLoginScreen() = registrationNavigator.openLoginScreen()

    override fun openRealAccountRegistration(accountRegistrationWebModel: AccountRegistrationWebModel) =
        registrationNavigator.openRealAccountRegistration(accountRegistrationWebModel)

    override fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) =
        registrationNavigator.openUploadDocuments(uploadDocumentsModel)
}
