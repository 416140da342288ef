/*
 * Wraps another AccountRegistrationModel and passes every callback straight through to it, except
 * finishRegistration. When the account that just finished registering is already the current
 * account, finishRegistration only runs the UI refresh callback and does not notify the wrapped
 * model.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.registration.AccountRegistrationModel

class AutoRegistrationModel(
    private val appDataProvider: AppDataProvider,
    private val wrapped: AccountRegistrationModel,
    private val updateUI: () -> Unit
) : AccountRegistrationModel {
    override fun finishByTokenExpire() {
        wrapped.finishByTokenExpire()
    }

    override fun finishRegistration(token: String, accountNumber: String) {
        // The two account numbers are compared as plain strings. For example, if "123" finishes
        // registering while "123" is current, only updateUI runs. If "456" finishes while "123" is
        // current, the wrapped model handles the finish instead.
        if (appDataProvider.currentAccount == accountNumber) {
            updateUI()
        } else {
            wrapped.finishRegistration(token, accountNumber)
        }
    }

    override fun onEmailExists() {
        wrapped.onEmailExists()
    }

    override fun onIncompleteUrlReceived(path: String, missingParams: List<String>) {
        wrapped.onIncompleteUrlReceived(path, missingParams)
    }

    override fun onOpenDepositPage(token: String, accountNumber: String) {
        wrapped.onOpenDepositPage(token, accountNumber)
    }

    override fun onOpenUploadDocumentsPage(token: String, accountNumber: String) {
        wrapped.onOpenUploadDocumentsPage(token, accountNumber)
    }

    override fun onRegistrationCanceled() {
        wrapped.onRegistrationCanceled()
    }
}
