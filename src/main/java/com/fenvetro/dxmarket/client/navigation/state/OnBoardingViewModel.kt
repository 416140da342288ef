/*
 * Runs the onboarding screen's account creation flows: fresh registration, continuing a
 * registration from a token, and registration through a social provider. Each public entry point
 * starts a span and then launches on viewModelScope on the IO dispatcher. The coroutine context
 * carries a LoginDiagnosticContext for that span and an exception handler that shows errors
 * through the delegate. Inside, each flow builds a new RegistrationStep from the current server
 * environment, preferences and settings, and switches to Main to pass the login result to
 * onRegistrationFinished. Deep-link start actions are exposed filtered by loginStateAction, and
 * the shared subject is reset after each one passes.
 */
package com.fenvetro.dxmarket.client.navigation.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.actions.impl.loginStateAction
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeWaitModel
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.auth.impl.LoginToSelectedAccountProcessImpl
import com.fenvetro.dxmarket.client.session.auth.impl.RegistrationStep
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.onboarding.common.LandabexRegistrationDelegate
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginEventAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.RegistrationProcessDebugLog
import com.fenvetro.registration.CrmAccountRegistration

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnBoardingViewModel constructor(
    val socialLogin: SocialLogin,
    val onboardingFinished: () -> Unit,
    private val onRegistrationFinished: (LoginFlowResult) -> Unit,
    val serverAddressDataHolder: ServerAddressDataHolder,
    private val app: DXMarketApplication,
    private val applicationPreferences: ApplicationPreferences,
    private val deepLinksFlow: BehaviorSubject<StartActions>
) : ViewModel() {

    /**
     * Only actions for which loginStateAction() is true get through. After each one is delivered,
     * the subject is set back to StartActions.EMPTY. A BehaviorSubject replays its latest value to
     * new subscribers, so the reset keeps the same deep link from being handed out again.
     */
    val notEmptyDeeplinkFlow: Observable<StartActions> = deepLinksFlow
        .filter {
            it.loginStateAction()
        }
        .doAfterNext {
            deepLinksFlow.onNext(StartActions.EMPTY)
        }

    /**
     * The getter builds a new Settings on every read, so each registration gets the apiVersion and
     * clientInfo current at that moment rather than values captured at construction.
     */
    private val settings: Settings
        get() = Settings(
            apiVersion = app.vendorFactory.apiVersion,
            clientInfo = app.clientInfo,
        )

    /**
     * Creates a fresh login process on each call, reading the environment from
     * serverAddressDataHolder at call time. continueRegistration and onSocialRegistration use this
     * helper. onRegistration builds the same object inline from an environment it has already
     * read.
     */
    private fun loginToSelectedAccountProcess(): LoginToSelectedAccountProcessImpl {
        return LoginToSelectedAccountProcessImpl(
            environment = serverAddressDataHolder.environment(),
            preferences = applicationPreferences,
            appVersion = app.appVersion,
            socialLogin = socialLogin.socialTokenProvider
        )
    }

    /**
     * Suspends the caller until the user finishes passcode setup. The offer goes through the
     * delegate on Main, while the wait itself resumes on the caller's dispatcher, which is IO in
     * onSocialRegistration.
     */
    private suspend fun waitPasscodeInitialization(registrationDelegate: LandabexRegistrationDelegate) {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "Offer passcode"))
        val passcodeWaitModel = PasscodeWaitModel()
        withContext(Dispatchers.Main) {
            registrationDelegate.offerSetPasscode(passcodeWaitModel)
        }
        passcodeWaitModel.waitUntilPasscodeSettingIsFinished()
    }

    fun continueRegistration(
        registrationDelegate: LandabexRegistrationDelegate,
        token: String?,
        versionId: String?,
    ) {
        // A null token returns before any handler, span or coroutine is created, so nothing is
        // logged or traced for that call.
        token ?: return
        // Any exception thrown in the launched coroutine reaches this handler, which forwards it
        // to registrationDelegate.showError. The source and errorType label the failure for
        // logging.
        val handler = LoginCoroutineExceptionHandler(
            defaultResources = app.defaultConfigurationResources,
            errorType = LoginEventAvaLog.ErrorType.ERR_DURING_REGISTRATION,
            source = "OnBoardingViewModel.continueRegistration",
            loginProcessMessage = "Registration failed due to",
            exceptionHandler = { error ->
                registrationDelegate.showError(error)
            }
        )
        // The span is started before launch, and LoginDiagnosticContext carries it in the
        // coroutine context. Code inside reaches it through
        // coroutineContext[LoginDiagnosticContext].
        val span = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.LoginAfterRegistration)
        viewModelScope.launch(LoginDiagnosticContext(span) + Dispatchers.IO + handler) {
            LandabexLogger.log(LoginProcessDebugLog(OnBoardingViewModel::class, "onContinueRegistration"))
            // Marks the diagnostic source as OTHER, whereas the two fresh registration flows mark
            // it as REGISTRATION.
            coroutineContext[LoginDiagnosticContext]?.updateSource(Source.OTHER)
            // The debug preference forceDebugActionComplete decides whether CrmAccountRegistration
            // is told to use the mock page.
            val usePlainText = app.preferences.debugPreferences.forceDebugActionComplete.get()
            val registrationStep = RegistrationStep(
                platformLoginProcess = loginToSelectedAccountProcess(),
                settings = settings,
                accountRegistration = CrmAccountRegistration(
                    registrationUrlProvider = serverAddressDataHolder.environment().registrationUrlProvider,
                    useMockPage = usePlainText,
                    deviceIdProvider = app.preferences::firebaseInstallationId
                )
            )
            // A null result ends the coroutine
            // quietly, without calling onRegistrationFinished.
            val loginProcessResult = registrationStep.continueRegistrationAndLogin(
                delegate = registrationDelegate,
                token = token,
                versionId = versionId
            ) ?: return@launch
            // The result callback is switched onto Main, so onRegistrationFinished always runs on
            // the main thread even though the work ran on IO.
            withContext(Dispatchers.Main) {
                onRegistrationFinished(loginProcessResult)
            }
        }
    }

    /**
     * createDemo is passed unchanged to registerAndLogin. Like continueRegistration, this flow
     * does not wait for passcode setup before reporting its result.
     */
    fun onRegistration(registrationDelegate: LandabexRegistrationDelegate, createDemo: Boolean) {
        LandabexLogger.log(RegistrationProcessDebugLog(OnBoardingViewModel::class, "onRegistrationStart"))
        val handler = LoginCoroutineExceptionHandler(
            defaultResources = app.defaultConfigurationResources,
            errorType = LoginEventAvaLog.ErrorType.ERR_DURING_REGISTRATION,
            source = "onRegistration",
            loginProcessMessage = "Registration failed due to",
            exceptionHandler = { error ->
                registrationDelegate.showError(error)
            }
        )
        val span = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.LoginAfterRegistration)
        viewModelScope.launch(LoginDiagnosticContext(span) + Dispatchers.IO + handler) {
            coroutineContext[LoginDiagnosticContext]?.updateSource(Source.REGISTRATION)
            // The environment is read once and reused for both the login process and the
            // registration URL provider. This way both parts of the step use the same snapshot
            // even if the holder changes meanwhile.
            val serverAddressSettings = serverAddressDataHolder.environment()
            val usePlainText = app.preferences.debugPreferences.forceDebugActionComplete.get()
            val registrationStep = RegistrationStep(
                platformLoginProcess = LoginToSelectedAccountProcessImpl(
                    environment = serverAddressSettings,
                    preferences = applicationPreferences,
                    appVersion = app.appVersion,
                    socialLogin = socialLogin.socialTokenProvider
                ),
                settings = settings,
                accountRegistration = CrmAccountRegistration(
                    registrationUrlProvider = serverAddressSettings.registrationUrlProvider,
                    useMockPage = usePlainText,
                    deviceIdProvider = app.preferences::firebaseInstallationId
                )
            )
            // A null result ends the coroutine quietly without calling onRegistrationFinished,
            // matching continueRegistration.
            val loginProcessResult = registrationStep.registerAndLogin(registrationDelegate, createDemo) ?: return@launch
            withContext(Dispatchers.Main) {
                onRegistrationFinished(loginProcessResult)
            }
        }
    }

    fun onSocialRegistration(
        registrationDelegate: LandabexRegistrationDelegate,
        token: String,
        provider: SocialLogin.Provider,
    ) {
        LandabexLogger.log(RegistrationProcessDebugLog(OnBoardingViewModel::class, "onSocialRegistrationStart"))
        val handler = LoginCoroutineExceptionHandler(
            defaultResources = app.defaultConfigurationResources,
            errorType = LoginEventAvaLog.ErrorType.ERR_DURING_REGISTRATION,
            source = "OnBoardingViewModel.onSocialRegistration",
            loginProcessMessage = "Registration failed due to",
            exceptionHandler = { error ->
                registrationDelegate.showError(error)
            }
        )
        // This when is used as an expression without an else branch, so it must cover every
        // Provider value. Adding a provider will fail to compile until a span name is mapped to it
        // here.
        val spanName = when (provider) {
            SocialLogin.Provider.GOOGLE -> AvaOTELSemantics.SpanName.FullGoogleSocialLogin
            SocialLogin.Provider.FACEBOOK -> AvaOTELSemantics.SpanName.FullFacebookSocialLogin
        }
        val span = OTELMobtr.startSpan(spanName)
        // The context elements are listed in a different order than in the other flows. Because
        // each element has a distinct key, the combined context is the same.
        viewModelScope.launch(LoginDiagnosticContext(span) + handler + Dispatchers.IO) {
            coroutineContext[LoginDiagnosticContext]?.updateSource(Source.REGISTRATION)
            val serverAddressSettings = serverAddressDataHolder.environment()
            val usePlainText = app.preferences.debugPreferences.forceDebugActionComplete.get()
            val registrationStep = RegistrationStep(
                platformLoginProcess = loginToSelectedAccountProcess(),
                settings = settings,
                accountRegistration = CrmAccountRegistration(
                    registrationUrlProvider = serverAddressSettings.registrationUrlProvider,
                    useMockPage = usePlainText,
                    deviceIdProvider = app.preferences::firebaseInstallationId
                )
            )
            // provider.id is passed as the social provider.
            val loginProcessResult = registrationStep.registerAndLogin(
                delegate = registrationDelegate,
                socialToken = token,
                socialProvider = provider.id,
            ) ?: return@launch

            // Only this flow waits for passcode setup after a successful registration. As a
            // result, onRegistrationFinished fires only once the user has finished the passcode
            // step offered through the delegate.
            waitPasscodeInitialization(registrationDelegate)
            withContext(Dispatchers.Main) {
                onRegistrationFinished(loginProcessResult)
            }
        }
    }

    companion object {
        /**
         * Used only by the log in waitPasscodeInitialization; the other log calls pass the class
         * reference instead.
         */
        private const val TAG = "OnBoardingViewModel"
    }
}
