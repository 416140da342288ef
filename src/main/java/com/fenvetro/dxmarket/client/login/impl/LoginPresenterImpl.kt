/*
 * Drives the login screens of an Android activity. It builds the models for auth, contact-us,
 * reset-password, region, passcode and registration screens and hands each one to the
 * LoginNavigator. Social login, registration start and continue-registration requests go to
 * callbacks passed into the constructor. Error, critical-error and passcode-offer callbacks run
 * through the activity's lifecycleScope with launchWhenResumed, so their UI work waits until the
 * activity is resumed. Two indication dialogs live in nullable fields that each show creates and
 * each hide clears. Screens that cover the login view pause the Lottie animation found by view id,
 * and paths back to login resume it.
 */
package com.fenvetro.dxmarket.client.login.impl

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.actions.impl.ActionParcelable
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.login.LoginNavigator
import com.fenvetro.dxmarket.client.login.LoginPresenter
import com.fenvetro.dxmarket.client.navigation.state.AccountSelector
import com.fenvetro.dxmarket.client.navigation.state.LoginModelDelegate
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeWaitModel
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.auth.error.ActionRequiredError
import com.fenvetro.dxmarket.client.session.auth.error.GeneralLoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.session.auth.error.VersionNotSupported
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.auth.fragment.accounts.SelectAccountModelImpl
import com.fenvetro.dxmarket.client.ui.auth.fragment.password.ResetPasswordModelImpl
import com.fenvetro.dxmarket.client.ui.auth.impl.AuthDataModelImpl
import com.fenvetro.dxmarket.client.ui.auth.impl.AuthNavigationModelImpl
import com.fenvetro.dxmarket.client.ui.auth.impl.LoginNavigationModelImpl
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.auth.validation.validator.EmailPatternValidator
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModelImpl
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeNavigatorImpl
import com.fenvetro.dxmarket.client.ui.contact.ContactUsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.contact.SupportDataRepositoryImpl
import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.action.CommonSideActionProcessor
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultLoginIndication
import com.fenvetro.dxmarket.client.ui.generic.controller.LoginIndication
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.FullscreenIndicationDialog
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.onboarding.registration.impl.DefaultRegistrationIndicationModel
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModelImpl
import com.fenvetro.dxmarket.client.ui.passcode.dialogs.OfferSetPasscodeDialogModel
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModelImpl
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModel
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelBigLogoResourceProvider
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelLoginLogoResourceProvider
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import com.fenvetro.dxmarket.library.R
import com.fenvetro.registration.AccountRegistrationModelImpl
import com.fenvetro.registration.RegistrationError
import com.fenvetro.registration.WebViewRegistrationModel
import io.reactivex.Observable

/**
 * onSocialLogout is not stored. It is passed straight into LoginNavigationModelImpl, while
 * registerStartAction receives the side actions for the deposit and upload-document pages.
 */
class LoginPresenterImpl(
    private val app: DXMarketApplication,
    private val applicationPreferences: ApplicationPreferences,
    private val serverAddressDataHolder: ServerAddressDataHolder,
    private val chatPresenter: ChatPresenter,
    private val registrationPresenter: RegistrationPresenter,
    private val contactUsApiProvider: ContactUsApiProvider,
    private val navigator: LoginNavigator,
    private val activity: ControllerActivity<*>,
    private val registerStartAction: (SideAction) -> Unit,
    private val onRegistrationStart: (LoginModelDelegate) -> Unit,
    private val onSocialLogin: (LoginModelDelegate, SocialLogin.Provider) -> Unit,
    onSocialLogout: () -> Unit,
    private val onContinueRegistrationAction: (LoginModelDelegate, String, String) -> Unit
) : LoginPresenter {

    /**
     * Non-null exactly between showIndication and hideIndication, so a second showIndication while
     * one is up does nothing.
     */
    private var fullscreenIndicationDialog: FullscreenIndicationDialog? = null
    /**
     * Replaced by showProgressIndication only when the current dialog does not report that it is
     * showing.
     */
    private var loginIndicationDialog: LoginIndication? = null
    /**
     * Only CONTINUE_REGISTRATION is registered here, and it is routed to onContinueRegistration.
     */
    private val sideActionProcessor = CommonSideActionProcessor.Builder()
        .withSideAction(SideAction.CONTINUE_REGISTRATION) { action -> onContinueRegistration(action) }
        .build()
    /**
     * A social provider picked in the navigation model comes back through loginWithSocialProvider
     * to the onSocialLogin callback, with this presenter as the delegate.
     */
    private val loginNavigationModel =
        LoginNavigationModelImpl(this, { provider -> loginWithSocialProvider(provider) }, onSocialLogout)
    /**
     * Created eagerly and never reassigned here, so the !! in openRealAccountRegistration finds it
     * set.
     */
    private var regIndicationModel: DefaultRegistrationIndicationModel? = DefaultRegistrationIndicationModel(this)

    /**
     * The auth screen uses the login-logo provider, while the contact-us model uses the big-logo
     * provider.
     */
    private fun createAuthDataModel() = AuthDataModelImpl(
        applicationPreferences,
        EmailPatternValidator(app),
        WhitelabelResourceResolverImpl(
            resourceProvider = WhitelabelLoginLogoResourceProvider,
            debugPreferences = app.preferences.debugPreferences
        )
    )

    /**
     * The region screen's close callback resumes the animation before going back, as goBack does.
     */
    private fun openSelectRegion() {
        val selectRegionModel = SelectRegionModelImpl(
            configuration = app.resources.configuration,
            appPreferences = applicationPreferences,
            closeCallback = {
                lottiAnimationResume()
                navigator.goBack()
            }
        )
        navigator.openSelectRegion(selectRegionModel)
    }

    /**
     * Returns a new model on each call, used by openContactUs, onCriticalPlatformError and the
     * unspecified-error branch of showError. The general navigator's region and chat callbacks
     * point back to openSelectRegion and launchLiveChat.
     */
    private fun createContactUsModel(): ContactUsCompositeModelImpl {
        val contactUsNavigator = ContactUsCompositeNavigatorImpl(
            ContactUsNavigatorImpl(
                navigator.appNavigator,
                { openSelectRegion() },
                { launchLiveChat() }
            ),
            JapanContactUsNavigatorImpl(ActivityControllerHost(activity), navigator.appNavigator)
        )
        // The CRM service comes from app.serverAddressDataHolder's current environment, not from
        // the holder passed to the constructor.
        val supportDataRepository =
            SupportDataRepositoryImpl(
                applicationPreferences,
                app.serverAddressDataHolder.environment().crmService,
                TraceIdGeneratorImpl,
            )
        return ContactUsCompositeModelImpl(
            app,
            contactUsApiProvider.getContactUsApi(supportDataRepository, applicationPreferences),
            applicationPreferences,
            contactUsNavigator,
            WhitelabelResourceResolverImpl(
                WhitelabelBigLogoResourceProvider,
                app.preferences.debugPreferences
            )
        )
    }

    private fun launchLiveChat() {
        chatPresenter.openLiveChat()
    }

    // The first two arguments of the side action are passed on as the registration data
    private fun onContinueRegistration(action: ActionParcelable) {
        // action.args must hold at least two entries, because indexing fewer throws.
        onContinueRegistrationAction(this, action.args[0], action.args[1])
    }

    fun changeServer(serverChangeModel: ServerChangeModel?) {
        // A null model throws NullPointerException here.
        navigator.changeServer(serverChangeModel!!)
    }

    fun goBack() {
        // Resumes the animation first, because the screen being returned to shows it again.
        lottiAnimationResume()
        navigator.goBack()
    }

    /**
     * The deposit and upload-document pages are not opened directly. They are registered as side
     * actions and handed to AccountRegistrationModelImpl as function references.
     */
    private fun openDepositPage() {
        registerStartAction(SideAction.OPEN_MODAL_DEPOSIT_PAGE)
    }

    fun onStartRegistration() {
        onRegistrationStart(this)
    }

    private fun openLoginScreen() {
        lottiAnimationResume()
        navigator.openLoginScreen()
    }

    fun openContactUs() {
        navigator.openContactUs(createContactUsModel())
    }

    fun resetPassword() {
        // Pauses the animation while the reset-password screen covers the login view.
        lottiAnimationPause()
        navigator.openRestorePassword(getResetPasswordModel())
    }

    private fun openUploadDocument() {
        registerStartAction(SideAction.OPEN_MODAL_UPLOAD_DOCUMENT)
    }

    private fun loginWithSocialProvider(provider: SocialLogin.Provider) {
        onSocialLogin.invoke(this@LoginPresenterImpl, provider)
    }

    override fun isShowingIndication(): Boolean {
        // Reports false when no progress dialog exists.
        return loginIndicationDialog?.isShowingIndication() ?: false
    }

    override fun processStartAction(actions: StartActions) {
        sideActionProcessor.processStartActions(actions)
    }

    override fun initialize() {
        // Wraps the navigation model, this presenter and a newly built auth data model into the
        // root model the navigator starts from.
        navigator.initialize(AuthNavigationModelImpl(loginNavigationModel, this, createAuthDataModel()), this)
    }

    override fun onCriticalPlatformError(loginError: LoginError) {
        // launchWhenResumed suspends the block until the activity reaches RESUMED, so a critical
        // error raised in the background is shown on return.
        activity.lifecycleScope.launchWhenResumed {
            lottiAnimationResume()
            navigator.showUnspecifiedCriticalError(LoginErrors.fetchError(loginError).errorCode, createContactUsModel())
        }
    }

    override fun showError(ex: Exception) {
        activity.lifecycleScope.launchWhenResumed {
            // A RegistrationError gets its own screen. Any other exception is mapped by
            // LoginErrors.fetchError and branched on its error type.
            if (ex is RegistrationError) {
                navigator.showRegistrationError()
            } else {
                val errorCode = LoginErrors.fetchError(ex)
                when (errorCode) {
                    is GeneralLoginError -> {
                        when (errorCode.errorCode) {
                            // Invalid credentials offer the reset-password flow. Every other
                            // general code offers contact-us instead.
                            ErrorCode.WEBSERVICE_INVALID_CREDENTIALS -> {
                                lottiAnimationPause()
                                navigator.showInvalidCredentialsError(
                                    errorCode.errorCode,
                                    getResetPasswordModel()
                                )
                            }
                            else -> navigator.showUnspecifiedError(
                                errorCode.errorCode,
                                createContactUsModel()
                            )
                        }
                    }
                    is ActionRequiredError -> {
                        lottiAnimationPause()
                        // The server's action-required response is passed through so the navigator
                        // can show what the user must do.
                        navigator.showActionRequiredError(
                            errorCode.errorCode,
                            errorCode.actionRequiredResponse
                        )
                    }
                    is VersionNotSupported -> {
                        lottiAnimationPause()
                        with(app.preferences) {
                            // Stores the app URL and the current time in forceUpdateCache, with
                            // false as the first field, before the version screen is shown.
                            forceUpdateCache = forceUpdateCache.copy(
                                false,
                                errorCode.appUrl,
                                System.currentTimeMillis()
                            )
                        }
                        navigator.showVersionNotSupported()
                    }
                }
            }
            // Runs after every branch, including a registration error, so both indications are
            // always cleared once an error has been displayed.
            hideIndication()
            hideProgressIndication()
        }
    }

    private fun openPasscodeSetup(passcodeWaitModel: PasscodeWaitModel) {
        lottiAnimationPause()
        // The lock manager must be set, or the !! throws before the passcode screen opens.
        val appLockManager: AppLockManager? = app.appLockManager
        navigator.openCreatePasscode(object :
            CreatePasscodeModelImpl(appLockManager!!, applicationPreferences) {
            override fun finish() {
                // super.finish runs first, then the wait model is told that setup is over, letting
                // the login flow continue.
                super.finish()
                passcodeWaitModel.passcodeSettingFinished()
            }
        })
    }

    override fun offerSetPasscode(passcodeWaitModel: PasscodeWaitModel) {
        // Both dialog outcomes reach passcodeSettingFinished. Cancel calls it directly, and
        // setPasscode calls it when the created passcode model finishes.
        activity.lifecycleScope.launchWhenResumed {
            hideIndication()
            lottiAnimationResume()
            navigator.openOfferSetPasscodeDialog(object : OfferSetPasscodeDialogModel{
                override fun cancel() {
                    passcodeWaitModel.passcodeSettingFinished()
                }

                override fun setPasscode() {
                    openPasscodeSetup(passcodeWaitModel)
                }
            })
        }
    }

    override fun onAccountSelectionStep(accountSelector: AccountSelector) {
        // The account selector shares loginNavigationModel with the auth screen and reports back
        // to this presenter.
        navigator.openAccountSelector(
            SelectAccountModelImpl(loginNavigationModel, accountSelector, this)
        )
    }

    override fun showProgressIndication() {
        if (!isShowingIndication()) {
            // A new DefaultLoginIndication is made on each call, while the earlier one, if any, is
            // no longer showing.
            loginIndicationDialog = DefaultLoginIndication(activity)
            loginIndicationDialog?.showProgressIndication()
        }
    }

    override fun showIndication() {
        // Returning early keeps a second full-screen dialog from stacking over the first.
        if (fullscreenIndicationDialog != null)
            return
        fullscreenIndicationDialog = FullscreenIndicationDialog(activity)
        fullscreenIndicationDialog?.showIndication()
    }

    override fun hideIndication() {
        fullscreenIndicationDialog?.hideIndication()
        // Cleared so the next showIndication builds a fresh dialog.
        fullscreenIndicationDialog = null
    }

    override fun hideProgressIndication() {
        // Cleared so isShowingIndication reports false and the next show creates a new dialog.
        loginIndicationDialog?.hideProgressIndication()
        loginIndicationDialog = null
    }

    override fun onRegistrationFinished() {
        // A finished registration shows the full-screen indication, and a canceled one hides it,
        // using the same field guard.
        showIndication()
    }

    override fun onRegistrationCanceled() {
        hideIndication()
    }

    override fun openRealAccountRegistration(
        webViewRegistrationModel: WebViewRegistrationModel,
        liveUrl: String
    ) {
        // Pauses the animation and drops the full-screen indication before the registration web
        // page takes over.
        lottiAnimationPause()
        hideIndication()
        // The page's status source emits a single Status.Loaded with liveUrl, and file-chooser
        // intents go to the app's activity navigator.
        val model = AccountRegistrationWebModelImpl(
            WebPageModelImpl(
                { Observable.just(Status.Loaded(liveUrl)) },
                BaseWebPageNavigator { intent: Intent -> startFileChooser(intent) }
            ),
            AccountRegistrationModelImpl(
                webViewRegistrationModel,
                regIndicationModel!!,
                ::openDepositPage,
                ::openUploadDocument
            ),
             registrationPresenter
        )
        registrationPresenter.openRealAccountRegistration(model)
    }

    private fun getResetPasswordModel(): ResetPasswordModelImpl {
        // Reads the URL from the constructor's holder. The first callback reopens login filled
        // with the given login, and the second reopens a plain login screen.
        val environment = serverAddressDataHolder.environment()
        return ResetPasswordModelImpl(
            environment.resetPasswordUrlProvider.getResetPasswordUrl(),
            { login: String ->
                lottiAnimationResume()
                navigator.openLoginScreen(login)
            },
            { openLoginScreen() },
            app.getString(R.string.reset_password),
            { intent: Intent -> startFileChooser(intent) }
        )
    }

    private fun startFileChooser(intent: Intent) {
        app.activityNavigator.startFileChooser(intent)
    }

    private fun lottiAnimationPause() {
        // The ?. skips the call when the animation view is absent from the current layout, and
        // resume below does the same.
        activity.findViewById<LottieAnimationView>(R.id.auth_view_controller_lotti)?.pauseAnimation()
    }

    private fun lottiAnimationResume() {
        activity.findViewById<LottieAnimationView>(R.id.auth_view_controller_lotti)?.resumeAnimation()
    }
}
