/*
 * Declares the callbacks that receive registration outcomes. These are finishing with a token and
 * account number, optionally opening the deposit or upload page, and the early endings: expiry,
 * existing email, cancellation or an incomplete URL.
 */
package com.fenvetro.registration

interface AccountRegistrationModel {

    fun finishRegistration(
        token: String,
        accountNumber: String
    )

    fun onOpenDepositPage(
        token: String,
        accountNumber: String
    )

    fun onOpenUploadDocumentsPage(
        token: String,
        accountNumber: String
    )

    fun finishByTokenExpire()

    fun onEmailExists()

    fun onRegistrationCanceled()

    fun onIncompleteUrlReceived(
        path: String,
        missingParams: List<String>
    )
}
