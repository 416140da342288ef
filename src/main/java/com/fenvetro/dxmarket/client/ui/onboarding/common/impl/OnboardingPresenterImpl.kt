/*
 * Drives the onboarding entrance screen between attach and detach. Attach stores the activity and
 * navigator, wraps the navigator in a registration indication model and installs an entrance
 * model. The entrance is the Landabex one or the whitelabel's common one, and its buttons forward
 * to the constructor callbacks with the presenter itself as the registration delegate. Navigator,
 * activity and indication model are nulled on detach, and most methods run checkNotNull on them,
 * so calls outside an attached period throw IllegalStateException. Errors, passcode offers,
 * real-account web registration and queued start actions all pass through the current navigator or
 * the registration presenter.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.impl

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.navigation.coordinators.areSocialServicesAvailable
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeWaitModel
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiImpl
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
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionProcessor
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingLoginLog
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.LandabexOnboardingModel
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.impl.LandabexOnboardingModelImpl
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.impl.LandabexOnboardingNavigatorImpl
import com.fenvetro.dxmarket.client.ui.onboarding.common.LandabexRegistrationDelegate
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingNavigator
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingPresenter
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.ATradeOnboardingTabsContent
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.AvaJapanOnboardingTabsContent
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.LandaBexOnboardingTabsContent
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.EntranceScreenModel
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.FriedbergOnboardingTabsContent
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.OnboardingTabsContent
import com.fenvetro.dxmarket.client.ui.onboarding.registration.impl.DefaultRegistrationIndicationModel
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModelImpl
import com.fenvetro.dxmarket.client.ui.passcode.dialogs.OfferSetPasscodeDialogModel
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModelImpl
import com.fenvetro.dxmarket.client.ui.registration.CreateDemoLog
import com.fenvetro.dxmarket.client.ui.registration.StartRegistrationLog
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelBigLogoResourceProvider
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.registration.AccountRegistrationModelImpl
import com.fenvetro.registration.WebViewRegistrationModel
import io.reactivex.Observable

/**
 * Holds no screen logic of its own for registration: the real, social, demo and continue callbacks
 * decide what each registration path does, and registerStartAction receives side actions to be run
 * later through processStartAction.
 */
class OnboardingPresenterImpl(
        private val app: DXMarketApplication,
        private val preferences: ApplicationPreferences,
        private val chatPresenter: ChatPresenter,
        private val registrationPresenter: RegistrationPresenter,
        private val socialLogin: SocialLogin,
        private val onRealRegistrationStarted: (LandabexRegistrationDelegate) -> Unit,
        private val onSocialRegistrationStarted: (LandabexRegistrationDelegate, String, SocialLogin.Provider) -> Unit,
        private val onDemoRegistrationStarted: (LandabexRegistrationDelegate) -> Unit,
        private val registerStartAction: (SideAction) -> Unit,
        private val onContinueRegistrationAction: (LandabexRegistrationDelegate, String, String) -> Unit
) : OnboardingPresenter {

    /**
     * Built once in init and kept for the presenter's whole life, unlike the fields below.
     */
    private val sideActionProcessor: SideActionProcessor
    /**
     * Screen-bound state, set together in attach and cleared together in detach.
     */
    private var indicationModel: DefaultRegistrationIndicationModel? = null
    private var navigator: OnboardingNavigator? = null
    private var activity: ControllerActivity<*>? = null

    init {
        // The start action's first two arguments are passed on to continue the registration
        sideActionProcessor = CommonSideActionProcessor.Builder()
                .withSideAction(SideAction.CONTINUE_REGISTRATION) {
                    // Here this is the presenter, and args with fewer than two entries would throw
                    // IndexOutOfBoundsException.
                    onContinueRegistrationAction(this, it.args[0], it.args[1])
                }
                .build()
    }

    /**
     * The result is a Landabex entrance whose four navigator lambdas map to real, social and demo
     * registration and to login.
     */
    private fun createLandabexEntranceModel(): LandabexOnboardingModel {

        // Result is unused; the call only asserts that attach has run.
        checkNotNull(activity)

        // This local shadows the navigator field, which is why the login lambda below spells out
        // this.navigator.
        val navigator = LandabexOnboardingNavigatorImpl(
                {
                    onRealRegistrationStarted(this)
                },
                { token: String, provider: SocialLogin.Provider -> onSocialRegistrationStarted(this, token, provider) },
                { onDemoRegistrationStarted(this) },
                {
                    // The field is read when login is tapped, not when the model is built, so a
                    // tap after detach throws.
                    checkNotNull(this.navigator).openLoginActivity()
                }
        )

        // Demo availability is read once here; later changes to the persisted flag do not reach
        // this model.
        return LandabexOnboardingModelImpl(
                app,
                socialLogin,
                navigator,
                isDemoAvailable = app.preferences.persistedData.isDemoAvailable
        )
    }

    /**
     * Shares the four entrance actions across all whitelabels; only the tab content differs by
     * whitelabel name.
     */
    private fun createCommonEntranceModel(
            activity: ControllerActivity<*>,
            whiteLabel: Whitelabel
    ): EntranceScreenModel {

        return object : EntranceScreenModel {
            /**
             * The getter builds a new content object on every read. The when has no else branch,
             * so a new WhitelabelName value stops compilation here until it gets a branch.
             */
            override val data: OnboardingTabsContent
                get() = when (whiteLabel.name) {
                    WhitelabelName.LANDABEX -> LandaBexOnboardingTabsContent(activity)
                    WhitelabelName.AVAJAPAN -> AvaJapanOnboardingTabsContent(activity)
                    WhitelabelName.ATRADE -> ATradeOnboardingTabsContent(activity, preferences.debugPreferences)
                    WhitelabelName.FRIEDBERGDIRECT -> FriedbergOnboardingTabsContent(activity)
                }

            override fun onStartDemoAccountRegistration() {
                // Each action logs its analytics event before handing off, so the log is written
                // even if the callback or navigator then fails.
                LandabexLogger.log(CreateDemoLog())
                onDemoRegistrationStarted(this@OnboardingPresenterImpl)
            }

            override fun onStartRealAccountRegistration() {
                LandabexLogger.log(StartRegistrationLog())
                onRealRegistrationStarted(this@OnboardingPresenterImpl)
            }

            override fun onLogin() {
                LandabexLogger.log(OnboardingLoginLog())
                // Unlike the registration actions, login goes straight to the navigator instead of
                // through a constructor callback.
                checkNotNull(navigator).openLoginActivity()
            }
        }
    }


    /**
     * Called for every shown error, so each error dialog gets a freshly wired contact-us model
     * bound to the current navigator and activity.
     */
    private fun createContactUsModel(): ContactUsCompositeModelImpl {
        val configuration = app.resources.configuration
        // Finishing region selection returns to the previous screen through the navigator current
        // at that moment.
        val selectRegionModel = SelectRegionModelImpl(configuration, preferences) {
            checkNotNull(navigator).goBack()
        }

        // appNavigator is captured now, while the select-region and live-chat lambdas resolve
        // their targets only when invoked.
        val contactUsNavigatorImpl = ContactUsNavigatorImpl(
                checkNotNull(navigator).appNavigator(),
                Runnable {
                    checkNotNull(navigator).openSelectRegion(selectRegionModel)
                },
                { chatPresenter.openLiveChat() }

        )
        val whitelabelResourceResolverImpl = WhitelabelResourceResolverImpl(
                WhitelabelBigLogoResourceProvider,
                preferences.debugPreferences
        )
        // The Japan navigator gets its own activity host and sits beside the generic one in the
        // composite navigator below.
        val japanContactUsNavigator = JapanContactUsNavigatorImpl(
                ActivityControllerHost(checkNotNull(activity)),
                checkNotNull(navigator).appNavigator()
        )
        // The CRM service comes from the server environment active when the model is built.
        val supportDataRepository = SupportDataRepositoryImpl(
                preferences = preferences,
                avaCrmService = app.serverAddressDataHolder.environment().crmService,
                traceIdGenerator = TraceIdGeneratorImpl
        )

        return ContactUsCompositeModelImpl(
                app, ContactUsApiImpl(
                preferences = preferences,
                supportDataRepository = supportDataRepository
        ),
                preferences, ContactUsCompositeNavigatorImpl(
                contactUsNavigatorImpl, japanContactUsNavigator
        ),
                logoResolver = whitelabelResourceResolverImpl
        )

    }

    /**
     * Lets the flow waiting on passcode setup resume only once passcode creation completes.
     */
    private fun openPasscodeSetup(passcodeWaitModel: PasscodeWaitModel) {
        // The navigator is captured once, so the create-passcode screen opens on the navigator
        // attached at this call.
        val checkNotNull = checkNotNull(navigator)
        val passcodeModel = object : CreatePasscodeModelImpl(
                app.appLockManager,
                preferences
        ) {
            override fun finish() {
                // The base finish runs first, then the waiting flow is released.
                super.finish()
                passcodeWaitModel.passcodeSettingFinished()
            }
        }
        checkNotNull.openCreatePasscode(passcodeModel)
    }

    /**
     * The Landabex entrance is used only when both social services and the social-login debug flag
     * are on. Otherwise the entrance is the common one for the whitelabel.
     */
    private fun start(activity: ControllerActivity<*>) {
        val persistedAppData = app.preferences.persistedData
        val debugPreferences = app.preferences.debugPreferences
        // Throws IllegalArgumentException if no whitelabel has been persisted, so the whitelabel
        // must be known before onboarding attaches.
        val whiteLabel = requireNotNull(persistedAppData.whiteLabel)

        if (persistedAppData.areSocialServicesAvailable && debugPreferences.socialLoginEnabled) {
            checkNotNull(navigator).initializeLandabex(createLandabexEntranceModel())
        } else {
            checkNotNull(navigator).initialize(
                    createCommonEntranceModel(activity, whiteLabel)
            )
        }
    }

    /**
     * Needs an attached navigator, so a second detach without an attach in between throws.
     */
    override fun detach() {
        // The indication is hidden before the navigator reference is dropped, since nothing can
        // hide it afterwards.
        checkNotNull(navigator).hideIndication()
        navigator = null
        indicationModel = null
        activity = null
    }

    /**
     * Both dialog outcomes end in passcodeSettingFinished: cancel calls it at once, set-passcode
     * calls it after the passcode screen finishes, so the waiting flow is released on either path.
     */
    override fun offerSetPasscode(passcodeWaitModel: PasscodeWaitModel) {
        checkNotNull(navigator).hideIndication()
        checkNotNull(navigator).openOfferSetPasscodeDialog(object : OfferSetPasscodeDialogModel {
            override fun setPasscode() {
                openPasscodeSetup(passcodeWaitModel)
            }

            override fun cancel() {
                passcodeWaitModel.passcodeSettingFinished()
            }
        })
    }

    /**
     * A canceled registration hides the indication; a finished one shows it.
     */
    override fun onRegistrationCanceled() {
        checkNotNull(navigator).hideIndication()
    }

    override fun onRegistrationFinished() {
        checkNotNull(navigator).showIndication()
    }

    /**
     * Turns an already known live URL into a web registration screen opened by the registration
     * presenter.
     */
    override fun openRealAccountRegistration(
            webViewRegistrationModel: WebViewRegistrationModel,
            liveUrl: String
    ) {
        checkNotNull(navigator).hideIndication()
        // The URL provider emits a single Loaded status with liveUrl and never loads or fails.
        val webPageModel = WebPageModelImpl(
                urlProvider = { Observable.just(Status.Loaded(liveUrl)) },
                navigator = BaseWebPageNavigator { app.activityNavigator.startFileChooser(it) }
        )

        // Requires attach to have created the indication model. Deposit and document-upload
        // requests become queued start actions instead of opening screens directly.
        val accountRegistrationModel = AccountRegistrationModelImpl(
                webViewRegistrationModel,
                checkNotNull(indicationModel),
                {
                    registerStartAction(SideAction.OPEN_MODAL_DEPOSIT_PAGE)
                },
                {
                    registerStartAction(SideAction.OPEN_MODAL_UPLOAD_DOCUMENT)
                }
        )

        registrationPresenter.openRealAccountRegistration(
                AccountRegistrationWebModelImpl(
                        webPageModel,
                        accountRegistrationModel,
                        registrationPresenter
                )
        )
    }

    override fun processStartAction(actions: StartActions) {
        // CONTINUE_REGISTRATION is the only side action registered with this processor.
        sideActionProcessor.processStartActions(actions)
    }

    override fun showError(error: Exception) {
        // Each error is shown with a contact-us model built on the spot.
        checkNotNull(navigator).showError(error, createContactUsModel())
    }

    /**
     * The fields are assigned before start because start and the entrance models it builds read
     * them through checkNotNull.
     */
    override fun attach(activity: ControllerActivity<*>, navigator: OnboardingNavigator) {
        this.activity = activity
        this.navigator = navigator
        this.indicationModel = DefaultRegistrationIndicationModel(navigator)
        start(activity)
    }

}
