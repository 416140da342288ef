/*
 * Drives navigation for the login flow inside a controller activity. Each request builds a view
 * controller around the model it is given, registers the activity as a listener on that
 * controller's performer, and hands it to the activity's stack manager in one of three modes:
 * plain, displacing or ghostly. Login errors are shown as dialogs, and an unsupported version is
 * handed to the setForceUpdateState callback. The auth screen is created in initialize and kept as
 * the root behind a maintenance overlay. initialize must therefore run before openLoginScreen or
 * showUnspecifiedCriticalError, because both of those use that root.
 */
package com.fenvetro.dxmarket.client.login.impl

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.login.LoginNavigator
import com.fenvetro.dxmarket.client.navigation.state.AVALoginData
import com.fenvetro.dxmarket.client.navigation.state.LoginModelDelegate
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusMessageProviderImpl
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.session.auth.error.ActionRequiredData
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrorAction
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrorActionType
import com.fenvetro.dxmarket.client.ui.auth.fragment.accounts.SelectAccountModel
import com.fenvetro.dxmarket.client.ui.auth.fragment.accounts.SelectAccountViewController
import com.fenvetro.dxmarket.client.ui.auth.fragment.auth.AuthNavigationModel
import com.fenvetro.dxmarket.client.ui.auth.fragment.auth.AuthViewController
import com.fenvetro.dxmarket.client.ui.auth.fragment.password.ResetPasswordModel
import com.fenvetro.dxmarket.client.ui.auth.fragment.password.ResetPasswordViewController
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeViewController
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionViewController
import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.deposit.DepositViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.actionRequiredLoginErrorDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.loginErrorDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.offerSetPasscodeDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.registrationErrorDialog
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.maintenance.MaintenanceModelImpl
import com.fenvetro.dxmarket.client.ui.maintenance.OverlappingMaintenanceController
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModel
import com.fenvetro.dxmarket.client.ui.passcode.dialogs.OfferSetPasscodeDialogModel
import com.fenvetro.dxmarket.client.ui.passcode.ui.CreatePasscodeViewController
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationViewController
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModel
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModel
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeViewController
import com.fenvetro.dxmarket.library.R

class LoginNavigatorImpl(
    private val context: ControllerActivity<*>,
    private val onLoginClicked: (LoginModelDelegate, AVALoginData.PasswordLoginData) -> Unit,
    private val backendStatusChecker: BackendStatusChecker,
    private val serverAddressDataHolder: ServerAddressDataHolder,
    private val setForceUpdateState: () -> Unit
) : LoginNavigator {

    /**
     * Created once, when the instance is built, from the activity's app factory, so every
     * custom-tab launch from this class goes through this one navigator.
     */
    override val appNavigator: AppNavigator =
        context.app.appNavigatorFactory.createAppNavigator(context)

    /**
     * Assigned only in initialize. Calling openLoginScreen or showUnspecifiedCriticalError before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var rootController: AuthViewController

    /**
     * Only External targets cause an effect here: the button's target string is opened in a custom
     * tab. Internal targets take no action in this method.
     */
    private fun handleActionRequiredButton(button: LoginErrorAction) {
        when (button.target.type) {
            LoginErrorActionType.External -> appNavigator.openCustomTab(button.target.target)
            LoginErrorActionType.Internal -> {}
        }
    }

    /**
     * All three open helpers register the activity on the performer before the push, so the
     * activity is already listening when the stack manager receives the controller. They differ
     * only in which stack manager call they make.
     */
    private fun open(vc: ViewController) {
        vc.performer.addListener(context)
        context.stackManager.openNext(vc)
    }

    private fun openDisplacing(vc: ViewController) {
        vc.performer.addListener(context)
        context.stackManager.openNextDisplacing(vc)
    }

    private fun openGhostly(vc: ViewController) {
        vc.performer.addListener(context)
        context.stackManager.openNextGhostly(vc)
    }

    /**
     * The server change screen gets the same serverAddressDataHolder instance that initialize
     * passes to the auth screen.
     */
    override fun changeServer(serverChangeModel: ServerChangeModel) {
        open(
            ServerChangeViewController(
                context,
                context.app.vendorFactory,
                serverAddressDataHolder,
                serverChangeModel
            )
        )
    }

    /**
     * Delegates to the activity's own back handling rather than popping the stack directly.
     */
    override fun goBack() {
        context.onBackPressed()
    }

    override fun initialize(
        authNavigationModel: AuthNavigationModel,
        loginModelDelegate: LoginModelDelegate
    ) {
        // The lambda captures loginModelDelegate, so every password login submitted on the auth
        // screen reaches onLoginClicked paired with the delegate passed in here.
        AuthViewController(
            context,
            authNavigationModel,
            { avaMobileUser -> onLoginClicked(loginModelDelegate, avaMobileUser) },
            serverAddressDataHolder
        ).let { authViewController ->
            rootController = authViewController

            // The message provider is built from the application context, not from the activity
            // itself.
            val statusMessageProvider =
                context.applicationContext.let(::BackendStatusMessageProviderImpl)
            val maintenanceModelImpl: MaintenanceModelImpl =
                MaintenanceModelImpl(backendStatusChecker, statusMessageProvider)

            // The auth controller gets the listener, the maintenance overlay becomes the root
            OverlappingMaintenanceController(
                ActivityControllerHost(context),
                maintenanceModelImpl,
                authViewController
            ).also {
                authViewController.performer.addListener(context)
                // Because setRoot receives the overlay, resetToRoot in openLoginScreen returns to
                // the overlay with the auth screen inside it.
                context.stackManager.setRoot(it)
            }
        }
    }

    override fun openAccountSelector(selectAccountModel: SelectAccountModel) {
        // Pushed normally on top of the current stack.
        open(SelectAccountViewController(context, selectAccountModel))
    }

    override fun openContactUs(contactUsModel: ContactUsCompositeModel) {
        open(
            ContactUsCompositeViewController(
                ActivityControllerHost(context),
                contactUsModel
            )
        )
    }

    override fun openCreatePasscode(model: CreatePasscodeModel) {
        open(
            CreatePasscodeViewController(
                ActivityControllerHost(context),
                model
            )
        )
    }

    override fun openDepositPage(depositPageModel: DepositPageModel) {
        // The only screen here opened with openNextDisplacing.
        openDisplacing(DepositViewController(ActivityControllerHost(context), depositPageModel))
    }

    /**
     * startWithInit runs before resetToRoot, so the root auth screen already holds the new
     * initLogin value, which may be null, when the stack returns to it.
     */
    override fun openLoginScreen(initLogin: String?) {
        rootController.startWithInit(initLogin)
        context.stackManager.resetToRoot()
    }

    override fun openOfferSetPasscodeDialog(model: OfferSetPasscodeDialogModel) {
        // The string is passed as the dialog's tag when it is shown.
        context.offerSetPasscodeDialog(model).show(
            "OfferSetPasscodeDialog"
        )
    }

    override fun openRealAccountRegistration(accountRegistrationWebModel: AccountRegistrationWebModel) {
        open(AccountRegistrationViewController(ActivityControllerHost(context), accountRegistrationWebModel))
    }

    override fun openRestorePassword(resetPasswordModel: ResetPasswordModel) {
        open(ResetPasswordViewController(ActivityControllerHost(context), resetPasswordModel))
    }

    override fun openSelectRegion(model: SelectRegionModel) {
        // The only screen here opened with openNextGhostly.
        openGhostly(SelectRegionViewController(ActivityControllerHost(context), model))
    }

    override fun showActionRequiredError(
        errorCode: ErrorCode,
        actionRequiredData: ActionRequiredData
    ) {
        // Each button tap on the dialog is routed to handleActionRequiredButton along with the
        // LoginErrorAction it carries.
        context.actionRequiredLoginErrorDialog(
            actionRequiredData,
            errorCode,
            { button -> handleActionRequiredButton(button) }
        ).show()
    }

    override fun showInvalidCredentialsError(
        errorCode: ErrorCode,
        resetPasswordModel: ResetPasswordModel
    ) {
        // This reset-password string labels the dialog's additional button. Tapping that button
        // calls openRestorePassword with the given model, while the OK button gets an empty
        // handler.
        val dismissButtonText = context.getString(R.string.login_error_dialog_bnt_reset_password)
        context.loginErrorDialog(
            errorCode = errorCode,
            onOkBtnClicked = {},
            additionalActionLabel = dismissButtonText,
            onAdditionalBtnClicked = { openRestorePassword(resetPasswordModel) }
        ).also(LandabexDialogFragment::show)
    }

    override fun showRegistrationError() {
        context.registrationErrorDialog().show()
    }

    override fun showUnspecifiedCriticalError(
        errorCode: ErrorCode,
        contactUsModel: ContactUsCompositeModel
    ) {
        // The stack is reset to the login root first, so the error dialog appears over the login
        // screen. Choosing contact us then pushes that screen on top of the root.
        openLoginScreen()
        context.loginErrorDialog(
            errorCode = errorCode,
            onAdditionalBtnClicked = { openContactUs(contactUsModel) }
        ).also(LandabexDialogFragment::show)
    }

    override fun showUnspecifiedError(
        errorCode: ErrorCode,
        contactUsModel: ContactUsCompositeModel
    ) {
        // Same dialog as the critical case, but the navigation stack is left as it is.
        context.loginErrorDialog(
            errorCode = errorCode,
            onAdditionalBtnClicked = { openContactUs(contactUsModel) }
        ).also(LandabexDialogFragment::show)
    }

    override fun showVersionNotSupported() {
        // No dialog is opened here; the only action is the callback supplied by the constructor.
        setForceUpdateState()
    }
}
