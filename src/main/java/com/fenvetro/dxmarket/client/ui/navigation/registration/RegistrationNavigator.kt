/*
 * Declares every screen transition reachable from registration: deposit and upload-documents pages
 * (plain or displacing), an external browser, login and real-account registration.
 */
package com.fenvetro.dxmarket.client.ui.navigation.registration

import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel

interface RegistrationNavigator {

    fun openDepositPage(depositPageModel: DepositPageModel)

    fun openDisplacingDepositPage(depositPageModel: DepositPageModel)

    fun openDisplacingUploadDocuments(uploadDocumentsModel: UploadDocumentsModel)

    /**
     * Takes a raw URL string.
     */
    fun openExternalWebBrowser(url: String)

    fun openLoginScreen()

    fun openRealAccountRegistration(accountRegistrationWebModel: AccountRegistrationWebModel)

    fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel)
}
