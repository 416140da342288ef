/*
 * Turns registration outcomes into calls on the web view registration model. A successful finish
 * passes the account number and token on and notifies the indication model, while deposit and
 * upload outcomes finish first and then run their injected navigation lambdas. Token expiry, an
 * existing email and cancellation all finish without arguments, and an incomplete URL is reported
 * as a RegistrationError.
 */
package com.fenvetro.registration

class AccountRegistrationModelImpl(
    private val webViewRegistrationModel: WebViewRegistrationModel,
    private val registrationIndication: RegistrationIndicationModel,
    private val onOpenDepositPage: () -> Unit,
    private val onOpenUploadDocumentsPage: () -> Unit
) : AccountRegistrationModel {

    override fun finishRegistration(
        token: String,
        accountNumber: String
    ) {
        // The argument order is flag, account number, token, which reverses the order of this
        // method's parameters.
        webViewRegistrationModel.finishRegistration(true, accountNumber, token)
        registrationIndication.onRegistrationWebViewFinish()
    }

    override fun onOpenDepositPage(
        token: String,
        accountNumber: String
    ) {
        finishRegistration(token, accountNumber)
        onOpenDepositPage.invoke()
    }

    override fun onOpenUploadDocumentsPage(
        token: String,
        accountNumber: String
    ) {
        finishRegistration(token, accountNumber)
        onOpenUploadDocumentsPage.invoke()
    }

    override fun finishByTokenExpire() {
        webViewRegistrationModel.finishRegistration()
    }

    override fun onEmailExists() {
        webViewRegistrationModel.finishRegistration()
    }

    override fun onRegistrationCanceled() {
        webViewRegistrationModel.finishRegistration()
    }

    override fun onIncompleteUrlReceived(path: String, missingParams: List<String>) {
        webViewRegistrationModel.onError(
            error = RegistrationError(
                message = "Crm registration url has missing parameters.",
                path = path,
                missingParams = missingParams
            )
        )
    }
}
