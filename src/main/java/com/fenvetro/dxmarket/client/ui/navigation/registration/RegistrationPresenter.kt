/*
 * Mirrors RegistrationNavigator method for method with the same signatures, so a presenter can
 * expose registration navigation to views while the navigator does the actual screen changes.
 */
package com.fenvetro.dxmarket.client.ui.navigation.registration

import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel

interface RegistrationPresenter {

    fun openDepositPage(depositPageModel: DepositPageModel)

    fun openDisplacingDepositPage(depositPageModel: DepositPageModel)

    fun openDisplacingUploadDocuments(uploadDocumentsModel: UploadDocumentsModel)

    fun openExternalWebBrowser(url: String)

    fun openLoginScreen()

    fun openRealAccountRegistration(accountRegistrationWebModel: AccountRegistrationWebModel)

    fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel)
}
