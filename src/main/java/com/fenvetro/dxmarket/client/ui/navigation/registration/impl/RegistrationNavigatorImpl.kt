/*
 * Carries out registration navigation by one of three routes. Deposit requests go to the injected
 * DepositNavigator. Upload-documents and real-account-registration screens are built as
 * controllers on the ControllerHost, and external links go through the AppNavigator. Login is left
 * entirely to the supplied callback. Choosing RealDepositNavigator or PreviewDepositNavigator
 * therefore decides whether a plain deposit request stays plain.
 */
package com.fenvetro.dxmarket.client.ui.navigation.registration.impl

import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.activity.openNextDisplacing
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.navigation.registration.DepositNavigator
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationNavigator
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationViewController
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsViewController

/**
 * appNavigator is a factory called on each browser request rather than a stored instance, so the
 * navigator is looked up only when a link is opened.
 */
class RegistrationNavigatorImpl(
    private val context: ControllerHost,
    private val appNavigator: () -> AppNavigator,
    private val depositNavigator: DepositNavigator,
    private val openLoginScreenCallback: () -> Unit
) : RegistrationNavigator {

    /**
     * Convenience constructor for callers that already hold a navigator: it wraps the instance in
     * a lambda that always returns that same object.
     */
    constructor(
        context: ControllerHost,
        appNavigator: AppNavigator,
        depositNavigator: DepositNavigator,
        openLoginScreenCallback: () -> Unit
    ) : this(context, { appNavigator }, depositNavigator, openLoginScreenCallback)

    /**
     * Deposit requests are forwarded unchanged, so their plain or displacing behaviour belongs to
     * the injected DepositNavigator.
     */
    override fun openDepositPage(depositPageModel: DepositPageModel) =
        depositNavigator.openDepositPage(depositPageModel)

    override fun openDisplacingDepositPage(depositPageModel: DepositPageModel) =
        depositNavigator.openDisplacingDepositPage(depositPageModel)

    /**
     * Builds a new UploadDocumentsViewController on every call, sharing this navigator's host.
     */
    override fun openDisplacingUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) {
        context.openNextDisplacing(UploadDocumentsViewController(context, uploadDocumentsModel))
    }

    /**
     * Calls the factory on each use, then asks the returned navigator to open the URL.
     */
    override fun openExternalWebBrowser(url: String) = appNavigator().openWebSite(url)

    /**
     * No screen is built here; what login means is up to the caller's callback.
     */
    override fun openLoginScreen() = openLoginScreenCallback()

    override fun openRealAccountRegistration(accountRegistrationWebModel: AccountRegistrationWebModel) {
        // Real-account registration is only ever opened through openNext and has no displacing
        // variant.
        context.openNext(AccountRegistrationViewController(context, accountRegistrationWebModel))
    }

    override fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) {
        context.openNext(UploadDocumentsViewController(context, uploadDocumentsModel))
    }
}
