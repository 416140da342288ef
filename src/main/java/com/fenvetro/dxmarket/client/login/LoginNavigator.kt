/*
 * Declares the navigation operations of the login flow. Each open method takes the model that its
 * screen or dialog needs. Each error method pairs an ErrorCode with the follow-up model, such as a
 * contact or reset-password model. The AuthNavigationModel and LoginModelDelegate are handed over
 * together through initialize, apart from the screen-opening calls.
 */
package com.fenvetro.dxmarket.client.login

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.navigation.state.LoginModelDelegate
import com.fenvetro.dxmarket.client.session.auth.error.ActionRequiredData
import com.fenvetro.dxmarket.client.ui.auth.fragment.accounts.SelectAccountModel
import com.fenvetro.dxmarket.client.ui.auth.fragment.auth.AuthNavigationModel
import com.fenvetro.dxmarket.client.ui.auth.fragment.password.ResetPasswordModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModel
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModel
import com.fenvetro.dxmarket.client.ui.passcode.dialogs.OfferSetPasscodeDialogModel
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModel
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModel

interface LoginNavigator {

    /**
     * Exposes the general app navigator next to the login-specific operations.
     */
    val appNavigator: AppNavigator

    fun initialize(authNavigationModel: AuthNavigationModel, loginModelDelegate: LoginModelDelegate)

    fun goBack()

    /**
     * initLogin defaults to null. Overrides cannot restate that default, so calls through this
     * interface that omit it pass null.
     */
    fun openLoginScreen(initLogin: String? = null)

    fun openSelectRegion(model: SelectRegionModel)

    fun openContactUs(contactUsModel: ContactUsCompositeModel)

    fun openCreatePasscode(model: CreatePasscodeModel)

    fun openRestorePassword(resetPasswordModel: ResetPasswordModel)

    fun openOfferSetPasscodeDialog(model: OfferSetPasscodeDialogModel)

    fun openAccountSelector(selectAccountModel: SelectAccountModel)

    fun openDepositPage(depositPageModel: DepositPageModel)

    fun openRealAccountRegistration(accountRegistrationWebModel: AccountRegistrationWebModel)

    /**
     * Takes no model, unlike the other error methods, so the screen is shown without an error
     * code.
     */
    fun showVersionNotSupported()

    fun changeServer(serverChangeModel: ServerChangeModel)

    fun showRegistrationError()

    /**
     * Shares its parameters with showUnspecifiedCriticalError; only the chosen method separates
     * the two cases.
     */
    fun showUnspecifiedError(errorCode: ErrorCode, contactUsModel: ContactUsCompositeModel)

    /**
     * Pairs the credentials error with a reset-password model, so the user can be sent on to
     * password recovery.
     */
    fun showInvalidCredentialsError(errorCode: ErrorCode, resetPasswordModel: ResetPasswordModel)

    /**
     * Receives ActionRequiredData instead of a follow-up model, carrying what the required action
     * needs.
     */
    fun showActionRequiredError(errorCode: ErrorCode, actionRequiredData: ActionRequiredData)

    fun showUnspecifiedCriticalError(errorCode: ErrorCode, contactUsModel: ContactUsCompositeModel)
}
