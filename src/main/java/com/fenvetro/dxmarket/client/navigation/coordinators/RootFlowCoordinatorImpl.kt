/*
 * Picks which top-level flow the app shows (onboarding, login, the authorized main flow or force
 * update) and publishes it to observers. Each flow's coordinator is created once and reports back
 * through callbacks such as login finished, onboarding finished or log out, which move the app to
 * the next flow. The current coordinator is held in a BehaviorSubject that the state-preparation
 * logic also reads, so force update stays in place once it has been published. Startup resolves
 * the state from persisted data in a coroutine and waits for white-label pre-initialization before
 * publishing. Deferred AppsFlyer deep links and registration side actions are passed on through
 * their own subject and shared flow.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import androidx.lifecycle.ProcessLifecycleOwner

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessorImpl
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.navigation.state.LoginDiagnosticContext
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateCache
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker
import com.fenvetro.dxmarket.client.navigation.state.launchAsync
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.VersionNotSupported
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.dxmarket.library.R

import io.opentelemetry.api.trace.Span
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class RootFlowCoordinatorImpl @Inject constructor(
    private val app: DXMarketApplication,
    navigator: ActivityNavigator,
    appLockManager: AppLockManager,
    backendStatusChecker: BackendStatusChecker,
    forceUpdateChecker: ForceUpdateChecker,
    serverAddressDataHolder: ServerAddressDataHolder,
    private val preferences: ApplicationPreferences,
    socialTokenProvider: SocialTokenProvider,
    private val logoutProcess: LogoutProcess
) : BaseCoordinator(navigator), RootFlowCoordinator {

    /**
     * Holds the running startup resolution so that a repeated start() can cancel it before
     * launching a new one.
     */
    private var resolveStateJob: Job? = null
    /**
     * Keeps the latest coordinator and replays it to new subscribers; prepareState reads its value
     * to keep force update sticky.
     */
    private val resolvedState: BehaviorSubject<AppCoordinator> = BehaviorSubject.create()
    override val deepLinkSubject: BehaviorSubject<StartActions> = BehaviorSubject.create()

    override val loginFlowCoordinator: LoginFlowCoordinator =
        LoginFlowCoordinatorImpl(navigator, ::onLoginFinished)

    override val onboardingFlowCoordinator: OnBoardingFlowCoordinatorImpl =
        OnBoardingFlowCoordinatorImpl(
            navigator, ::onOnboardingFinished, ::onRegistrationFinished
        )

    override val mainFlowCoordinator: MainFlowCoordinatorImpl = MainFlowCoordinatorImpl(
        serverAddressDataHolder,
        app,
        preferences,
        ::onLogOut,
        navigator,
        appLockManager,
        backendStatusChecker,
        socialTokenProvider,
    )

    private val forceUpdateCoordinator = ForceUpdateCoordinatorImpl(activityNavigator)

    /**
     * With replay of one, late collectors receive only the newest action, so emitting EMPTY
     * overwrites any earlier one.
     */
    private val _registrationSideActionFlow = MutableSharedFlow<StartActions>(replay = 1)
    override val registrationStartActionFlow = _registrationSideActionFlow.asSharedFlow()

    /**
     * Parsed deep-link actions are pushed into deepLinkSubject.
     */
    override val deepLinkProcessor = DeepLinkProcessorImpl(deepLinkSubject::onNext)

    init {
        // Seed the replayed registration action with an empty one
        CoroutineScope(Dispatchers.Default).launch { _registrationSideActionFlow.emit(StartActions.EMPTY) }
        // Startup state resolution begins as soon as the singleton is built; it depends on the
        // properties above, which are initialized before this block runs.
        start()
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ForceUpdateLifecycleWatcher(this, forceUpdateChecker, app.appVersion)
        )
    }

    /**
     * Converts the resolved AppState into a coordinator and publishes it.
     */
    private fun onWhitelabelResolved(state: AppState) = resolvedState.onNext(prepareState(state))

    /**
     * Runs white-label pre-initialization as a child of the given scope, so start() can await it
     * and cancelling the resolve job also cancels it.
     */
    private fun preinitWhiteLabel(scope: CoroutineScope): Deferred<Unit> = scope.async {
        WhitelabelInitializerImpl(
            app.preferences,
            app.serverAddressDataHolder.environment().crmService,
            TraceIdGeneratorImpl
        ).preInitWhitelabel(app.appVersion)
    }

    // Once force update is shown, it stays regardless of the requested state
    private fun prepareState(appState: AppState, loginError: LoginError? = null): AppCoordinator =
        if (resolvedState.value is ForceUpdateCoordinator) {
            forceUpdateCoordinator
        } else {
            when (appState) {
                AppState.OnBoarding -> onboardingFlowCoordinator
                AppState.Login -> {
                    if (loginError != null) {
                        // The error is handed to the login flow before it is returned, so the
                        // login screen can show why the user ended up there.
                        loginFlowCoordinator.setLoginError(loginError)
                    }
                    loginFlowCoordinator
                }
                AppState.Authorized -> mainFlowCoordinator
                AppState.ForceUpdate -> forceUpdateCoordinator
            }
        }

    /**
     * An empty store gives onboarding only on first use, for example loggedInBefore false gives
     * OnBoarding and true gives Login; password or social-token data goes straight to Authorized,
     * while TokenAppData still needs a login.
     */
    private fun resolveState(
        persistedData: PersistedAppData,
        loggedInBefore: Boolean
    ): AppState =
        when (persistedData) {
            is EmptyAppData -> if (!loggedInBefore) AppState.OnBoarding else AppState.Login
            is PasswordAppData, is SocialTokenAppData -> AppState.Authorized
            is TokenAppData -> AppState.Login
        }

    /**
     * The login result is attached before the coordinator is published and started, so the main
     * flow has its data when it runs.
     */
    private fun startAuthorizedState(loginFinishedData: LoginFlowResult) {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "startAuthorizedState"))
        mainFlowCoordinator.attach(loginFinishedData)
        resolvedState.onNext(mainFlowCoordinator)
        mainFlowCoordinator.start()
    }

    companion object {
        private val TAG: String = RootFlowCoordinatorImpl::class.java.simpleName
    }

    /**
     * Each emission becomes a lambda that starts that coordinator; because the subject replays, a
     * new subscriber gets the current one at once.
     */
    override val startAction: Observable<() -> Unit>
        get() = resolvedState.map { coordinator -> { coordinator.start() } }

    override fun initAppsFlyerLib() {
        AppsFlyerLib.getInstance().apply {
            // A minimum of zero between sessions lets every app launch count as a new AppsFlyer
            // session.
            setMinTimeBetweenSessions(0)
            subscribeForDeepLink { deeplinkResult ->
                if (deeplinkResult.status == DeepLinkResult.Status.FOUND) {
                    val deepLink = deeplinkResult.deepLink
                    // isDeferred is nullable, so only an explicit true is handled; links that are
                    // null or not deferred are ignored here.
                    if (deepLink.isDeferred == true) {
                        deepLinkProcessor.parseDeeplink(deepLink)
                    }
                }
            }
            // The deep-link listener is registered before init, so it is already in place when the
            // SDK starts.
            init(app.resources.getString(R.string.appsflyer_dev_key), null, app)
            setDebugLog(true)
        }
    }

    override fun onLogOut(error: LoginError?) {
        val coordinator = if (error is VersionNotSupported) {
            // copy keeps the other cached force-update fields and only replaces the app URL sent
            // with the error.
            preferences.forceUpdateCache = preferences.forceUpdateCache.copy(urlToNewAppForChina = error.appUrl)
            prepareState(AppState.ForceUpdate)
        } else {
            prepareState(AppState.Login, error)
        }
        // Here the coordinator is started before it is published, while setForceUpdateState
        // publishes first and starts afterwards.
        coordinator.start()
        resolvedState.onNext(coordinator)
        // Pending deep-link and registration actions are reset to EMPTY so that a later session
        // does not replay them after logout.
        deepLinkSubject.onNext(StartActions.EMPTY)
        logoutProcess.logout()
        CoroutineScope(Dispatchers.Default).launch { _registrationSideActionFlow.emit(StartActions.EMPTY) }
    }

    override fun onLoginFinished(loginFinishedData: LoginFlowResult) {
        startAuthorizedState(loginFinishedData)
    }

    override fun onOnboardingFinished() {
        resolvedState.onNext(loginFlowCoordinator)
        loginFlowCoordinator.start()
    }

    override fun onRegistrationFinished(loginFlowResult: LoginFlowResult) {
        startAuthorizedState(loginFlowResult)
    }

    override fun onRegistrationStartAction(sideAction: SideActionParcelable.SideAction) {
        CoroutineScope(Dispatchers.Default).launch {
            _registrationSideActionFlow.emit(StartActions(SideActionParcelable(sideAction)))
        }
    }

    override fun setForceUpdateState() {
        val coordinator = prepareState(AppState.ForceUpdate)
        resolvedState.onNext(coordinator)
        coordinator.start()
    }

    /**
     * Any earlier resolution is cancelled, so only the newest call publishes a state.
     */
    override fun start() {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "start"))
        // Persisted data is read on the calling thread before launching, while loggedInBefore is
        // read inside the coroutine.
        val persistedData = preferences.persistedData
        resolveStateJob?.cancel()
        resolveStateJob = GlobalScope.launchAsync(
            LoginDiagnosticContext(
                Span.current()
            )
        ) {
            val state = resolveState(persistedData, preferences.loggedInBefore)
            // Observers receive no coordinator until white-label pre-initialization has finished.
            preinitWhiteLabel(this).await()
            onWhitelabelResolved(state)
        }
    }

}
