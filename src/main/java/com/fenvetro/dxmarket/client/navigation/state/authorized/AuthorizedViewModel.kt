/*
 * Drives the signed-in part of the app: it reads the shared login result held by the session
 * handler and turns it into flows, actions on the user's accounts, and navigation. On
 * construction, the init block moves cached favourites to the server and checks limited-risk
 * accounts. It also starts background loads: signals, backend feature flags, the video token and
 * remote user settings. The private Flow and FlowCollector classes at the bottom read permission
 * entries and write them into application preferences. Account actions (switching platform,
 * creating a demo account, continuing registration) run on IO inside a diagnostic context and
 * exception handler, then report back on Main. The weakly held delegate must be attached before
 * any of these actions fails or finishes.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.dxmarket.api.KeyValuesTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.UserPreferencesProvider
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.garlador.LoginToGarladorStepImpl
import com.fenvetro.dxmarket.client.garlador.LogoutFromGarladorStepImpl
import com.fenvetro.dxmarket.client.model.event.EventManager
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider
import com.fenvetro.dxmarket.client.navigation.state.LoginCoroutineExceptionHandler
import com.fenvetro.dxmarket.client.navigation.state.LoginDiagnosticContext
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.Source
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.session.SessionHandler
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.GarladorCredentials
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserDataImpl
import com.fenvetro.dxmarket.client.navigation.state.manager.AuthorizedUserAccountManager
import com.fenvetro.dxmarket.client.navigation.state.manager.CreateDemoAccountResult
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.generic.education.IntroductoryVideoModel
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.quote.InstrumentsUtil
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl
import com.fenvetro.dxmarket.client.util.getBoolean
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginEventAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData
import com.fenvetro.registration.RegistrationError
import com.fenvetro.registration.WebViewRegistrationModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class AuthorizedViewModel(
    private val deepLinksFlow: BehaviorSubject<StartActions>,
    private val userAccountManager: AuthorizedUserAccountManager,
    val registrationSideActionFlow: SharedFlow<StartActions>,
    private val sessionHandler: SessionHandler,
    internal val applicationPreferences: ApplicationPreferences,
    private val userPreferencesProvider: UserPreferencesProvider,
    app: DXMarketApplication,
    val appDataProvider: AppDataProvider,
    private val onLogOut: () -> Unit,
    private val checkForLocking: () -> Unit,
    private val loginActionNavigator: LoginActionNavigator,
    val updateEventProcessors: (Context) -> Unit,
    val walkthroughShowStatusModel: WalkthroughShowStatusModel,
    private val showIntroductoryVideoModel: ShowIntroductoryVideoModel,
) : ViewModel(), ChangePlatform {
    /**
     * Must be assigned before the first use of safeDelegate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var delegate: WeakReference<ChangePlatform.ChangePlatformDelegate>
    /**
     * Shared with the session handler, so values it pushes (login, account change) are seen here
     * and by every flow built on it.
     */
    private val loginResult: BehaviorSubject<LoginFlowResult> = sessionHandler.loginResult
    private val resources = app.defaultConfigurationResources
    private val api: RxTransportApi get() = appDataProvider.rxApi

    /**
     * The getter builds a new PermissionsFlow on each access, so each caller collects its own copy
     * of the login result stream.
     */
    private val permissionsFlow: Flow<KeyValuesTO>
        get() = PermissionsFlow(sessionHandler.loginResult.asFlow())

    /**
     * Emits deep link actions other than [StartActions.EMPTY] and resets the deep link flow
     * to [StartActions.EMPTY] after each of them.
     */
    val notEmptyDeeplinkFlow: Observable<StartActions> = deepLinksFlow.filter { it != StartActions.EMPTY }
        .doAfterNext { deepLinksFlow.onNext(StartActions.EMPTY) }

    /**
     * Built once from the current-account stream of the API present at construction time.
     */
    private val marginStateModel =
        MarginStateModelImpl(appDataProvider.rxApi.observeCurrentAccount())

    /**
     * Emits the first margin state different from [MarginStateModel.MarginState.NONE].
     */
    val marginCallData = marginStateModel.marginStateObservable
        .filter { it.state != MarginStateModel.MarginState.NONE }
        .take(1)
        .asFlow()

    /**
     * A new CurrencyFlow is built on every read of this property; collectors do not share one
     * instance.
     */
    val currency: Flow<String>
        get() = CurrencyFlow(loginResult.asFlow())

    /**
     * Passes this ViewModel to the flow, so the flow holds a reference to it for as long as it is
     * collected.
     */
    val introductoryVideoModel: Flow<IntroductoryVideoModel>
        get() = IntroductoryVideoFlow(showIntroductoryVideoModel.introductoryVideo, this)

    val uiEventPerformersObservable: Observable<List<UIEventPerformer>>
        get() = sessionHandler.eventPerformerObservable

    /**
     * Runs after the property initialisers above, so marginStateModel and notEmptyDeeplinkFlow
     * already exist. The launched jobs run in viewModelScope and are cancelled with it.
     */
    init {
        // Synchronous and on the constructing thread; it uses the preferences of the current user
        // email.
        updateFavorites(userPreferencesProvider.getUserPreferences(userData.userEmail))
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends on IO until the API emits a current account.
            validateLimitedRiskUserConfig()
        }
        updatePushwooshTags()
        loadBackendFeatureFlags()
        loadVimeoToken()
        loadRemoteUserSettings()
    }

    /**
     * Returns a pair only when both values are present and non-empty. A null result is dropped by
     * mapNotNull in loginToGarlador.
     */
    internal fun getBrandAndTokenFromPermissions(permissions: KeyValuesTO): Pair<String, String>? {
        val brand = permissions.lookup("KEY_GARLADOR_BRAND")
        if (!brand.isNullOrEmpty()) {
            // The token is looked up only after a non-empty brand is found. For example, brand "x"
            // with a missing token gives null.
            val token = permissions.lookup("KEY_GARLADOR_POPUP_TOKEN")
            if (!token.isNullOrEmpty()) {
                return Pair(brand, token)
            }
        }
        return null
    }

    /**
     * Throws NullPointerException when the login result subject has not emitted yet. In
     * createDemo, that exception reaches the coroutine's exception handler.
     */
    private fun currentLoginFlowResult(): LoginFlowResult = loginResult.value!!

    /**
     * Creates a handler that logs errors of [errorType] coming from [source] and reports them to the delegate.
     */
    private fun createExceptionHandler(
        errorType: LoginEventAvaLog.ErrorType,
        source: String,
    ) = LoginCoroutineExceptionHandler(
        defaultResources = resources,
        errorType = errorType,
        source = source,
        loginProcessMessage = "Got error",
        exceptionHandler = {
            when (it) {
                is RegistrationError -> safeDelegate.onRegistrationError(it)
                else -> safeDelegate.onLoginError(LoginErrors.fetchError(it))
            }
        },
    )

    /**
     * Throws IllegalStateException if the delegate has been garbage collected. Unlike delegate, it
     * does not fail when the delegate was never assigned.
     */
    internal val safeDelegate: ChangePlatform.ChangePlatformDelegate
        get() = this.delegate.get() ?: error("Delegate must be attached to ViewModel as soon as Activity is created")

    /**
     * Suspends the caller until the target has been handled on the main dispatcher.
     */
    private suspend fun fireNavigationEvent(target: DynamicButtonData.Target) {
        withContext(Dispatchers.Main) {
            FireNavigationEvent(target, this@AuthorizedViewModel)()
        }
    }

    /**
     * Read from appDataProvider on every access, so it reflects updateUserData calls made later,
     * such as the one in createDemo.
     */
    internal val userData get() = appDataProvider.userData

    /**
     * Screen names not listed below are ignored without any effect.
     */
    internal fun processInternalLink(screen: String) {
        when (screen) {
            "DEPOSIT" -> loginActionNavigator.openDeposit()
            "UPLOAD_DOCS" -> loginActionNavigator.openUploadDocs()
            "CONTINUE_REGISTER" -> loginActionNavigator.openContinueRegistration()
            "UPGRADE_TO_REAL" -> loginActionNavigator.openUpgradeToReal()
        }
    }

    internal fun processWebLink(url: String) {
        loginActionNavigator.openWebLink(url)
    }

    /**
     * The cached list defaults to "". If it is non-empty, it is parsed, sent to the favourites
     * manager, and the cache is reset to "", so the same cached value is migrated only once.
     */
    private fun updateFavorites(userPreferences: UserPreferences) {
        val currentFavorites = userPreferences.cachedFavoritesList("")
        val favorites: String = currentFavorites.get()
        if (favorites.isNotEmpty()) {
            val favoriteListManager = FavoriteListManagerImpl(api)
            val favoriteInstrumentList = InstrumentsUtil.fillList(favorites)
            favoriteListManager.replaceAll(favoriteInstrumentList)
            currentFavorites.set("")
        }
    }

    /**
     * Launched without a dispatcher, so it starts on viewModelScope's main dispatcher.
     */
    private fun updatePushwooshTags() = viewModelScope.launch {
            appDataProvider.enabledSignalsRepository.loadData()
        }

    /**
     * Uses awaitFirst, which waits for the first account and throws NoSuchElementException if the
     * stream completes empty. One-click mode is switched off only for limited-risk accounts.
     */
    private suspend fun validateLimitedRiskUserConfig() {
        val account = api.observeCurrentAccount().awaitFirst()
        if (account.isLimitedRisk()) {
            userPreferencesProvider.getUserPreferences(userData.userEmail).setOneClickModeUsed(false)
        }
    }

    /**
     * The dispatcher is a parameter with IO as default. The dynamic button cache is cleared only
     * after a button marked showAfterLogin has been dispatched. If there is no button or it is not
     * marked, the cache is kept.
     */
    fun loadAppConfiguration(context: CoroutineContext = Dispatchers.IO) = viewModelScope.launch(context) {
        val dynamicButtonResult = appDataProvider.dynamicButtonRepository.getButtonData()
        dynamicButtonResult.button?.let {
            if (it.target.showAfterLogin) {
                fireNavigationEvent(it.target)
                appDataProvider.dynamicButtonRepository.clearCache()
            }
        }
    }

    /**
     * Each call launches a new collection of the permissions flow on IO within viewModelScope.
     * Emissions without a brand and token are dropped. Consecutive emissions for the same selected
     * account id are skipped. For example, account 7, then account 7 again, then account 9 leads
     * to a logout/login for 7 and for 9 only.
     */
    fun loginToGarlador() {
        permissionsFlow
            .mapNotNull { permissions -> getBrandAndTokenFromPermissions(permissions) }
            .map { (brand, token) -> GarladorCredentials(brand, token) to userData }
            // Log in again only when the selected account changes
            .distinctUntilChanged { lastPair, currentPair ->
                lastPair.second.selectedAccount.id == currentPair.second.selectedAccount.id
            }
            .onEach { (credentials, account) ->
                LogoutFromGarladorStepImpl().logout()
                // The logout above happens even when this debug flag is off; only the new login is
                // conditional.
                if (applicationPreferences.debugPreferences.garladorEnabled) {
                    LoginToGarladorStepImpl().login(account, credentials)
                }
            }
            .launchIn(viewModelScope + Dispatchers.IO)
    }

    override fun onChangePlatformClicked(accountToSwitch: ChangePlatform.AccountToSwitch, onEnd: Runnable) {
        // The span is started on the calling thread before the coroutine launches and is then
        // handed to LoginDiagnosticContext.
        val parentSpan = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.ChangeAccount)

        viewModelScope.launch(
            LoginDiagnosticContext(parentSpan)
                + createExceptionHandler(
                errorType = LoginEventAvaLog.ErrorType.ERR_CHANGE_ACCOUNT,
                source = "AuthorizedViewModel.onChangePlatformClicked",
            )
                + Dispatchers.IO
        ) {
            // The trace id is generated here and stored in the diagnostic context before the
            // account switch, so any error logged for it carries the same id.
            val traceId = TraceIdGeneratorImpl.generateTraceId()
            coroutineContext[LoginDiagnosticContext.Key]?.updateSource(Source.OTHER)
            coroutineContext[LoginDiagnosticContext.Key]?.updateTraceId(traceId)
            // If this throws, the Main block below never runs, so onEnd is not called; the error
            // goes to the delegate through the exception handler.
            userAccountManager.loginToConcretePlatform(accountToSwitch.accountId, traceId)
            withContext(Dispatchers.Main) {
                OnChangePlatformClickedEnd(onEnd).invoke(this)
            }
        }
    }

    override fun createDemo(listener: AccountDetailsModel.OpenDemoAccountListener) {
        val parentSpan = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.CreateDemo)

        // Uses the KClass in the companion object as the log tag.
        LandabexLogger.log(LoginProcessDebugLog(TAG, "Create demo account"))
        // Unlike the other actions, errors here are reported to the listener on Main instead of to
        // the delegate.
        val exceptionHandler = LoginCoroutineExceptionHandler(
            defaultResources = resources,
            errorType = LoginEventAvaLog.ErrorType.ERR_UNABLE_TO_OPEN_DEMO_ACCOUNT,
            source = "AuthorizedViewModel.createDemo",
            loginProcessMessage = "Create demo error",
            exceptionHandler = {
                viewModelScope.launch(Dispatchers.Main) {
                    CreateDemoError(listener, it)()
                }
            },
        )
        // Called synchronously before the coroutine starts, so the listener sees onStart even when
        // creation later fails.
        listener.onStart()
        viewModelScope.launch(
            LoginDiagnosticContext(parentSpan)
                + exceptionHandler
                + Dispatchers.IO
        ) {
            // Uses the token of the current login result; if there is no login result yet, the
            // thrown exception is routed to the handler above.
            val result = userAccountManager.createDemoAccount(currentLoginFlowResult().user.token)
            LandabexLogger.log(LoginProcessDebugLog(TAG, "Create demo account finished"))
            withContext(Dispatchers.Main) {
                // The listener is told about success before the stored user data is replaced
                // below.
                CreateDemoSuccess(listener, result)()
            }
            // Copies the login result with the new user data and stores it in appDataProvider. The
            // loginResult subject itself is not updated with the copy.
            loginResult.value!!
                .copy(result.userData)
                .let(::UserDataImpl)
                .let(appDataProvider::updateUserData)
        }
    }

    override fun onContinueRegistrationClicked(webViewRegistrationModel: WebViewRegistrationModel) {
        val parentSpan = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.LoginAfterRegistration)

        // RegistrationError from this call goes to onRegistrationError; any other exception goes
        // to onLoginError.
        viewModelScope.launch(
            LoginDiagnosticContext(parentSpan)
                + createExceptionHandler(
                errorType = LoginEventAvaLog.ErrorType.ERR_DURING_REGISTRATION,
                source = "AuthorizedViewModel.onContinueRegistrationClicked",
            )
                + Dispatchers.IO
        ) {
            // Only the source is updated here; the trace id below is passed to the manager but not
            // stored in the diagnostic context.
            coroutineContext[LoginDiagnosticContext.Key]?.updateSource(Source.OTHER)
            val traceId = TraceIdGeneratorImpl.generateTraceId()
            userAccountManager.continueRegistration(webViewRegistrationModel, traceId)
            withContext(Dispatchers.Main) {
                OnContinueRegistrationClickedAction(this@AuthorizedViewModel).invoke(this)
            }
        }
    }

    /**
     * The session is finished before the logout callback runs.
     */
    override fun onLogoutClicked() {
        sessionHandler.sessionFinish()
        onLogOut()
    }

    /**
     * The session handler resumes first, then the locking check runs.
     */
    fun onResume() {
        sessionHandler.onResume()
        checkForLocking()
    }

    fun onPause() {
        sessionHandler.onPause()
    }

    /**
     * Clears the shared app data when this ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        appDataProvider.clear()
    }

    /**
     * Creates an Event Manager for the UI layer and attaches it to the event processor of the current login.
     *
     * @param eventStringProvider - instance of class, which is responsible for mapping event sources to string id.
     * @return Instance of Event Manager, or null if there is no event processor
     */
    fun createEventManager(eventStringProvider: EventStringProvider): EventManager? {
        // Returns null when there is no login result or it has no event processor.
        return loginResult.value?.eventProcessor?.let { eventProcessor ->
            val stateHolder = loginResult.value?.state
            // The state may be null and is passed as is. The new manager is registered back on the
            // processor before it is returned.
            EventManager(
                eventProcessor,
                appDataProvider.api.eventsLO,
                stateHolder,
                eventStringProvider,
            ).also { eventProcessor.setManager(it) }
        }
    }

    /**
     * Does nothing when there is no login result or it has no state. Otherwise it removes the
     * manager from the state's listeners and from the eventsLO live-object listeners.
     */
    fun removeEventManager(eventManager: EventManager) {
        loginResult.value?.state?.let {
            appDataProvider.api.eventsLO.apply {
                it.removeStateListener(eventManager)
                removeLiveObjectListener(eventManager)
            }
        }
    }

    /**
     * Every permissions emission overwrites both backend UI flags, so the latest permissions win.
     */
    private fun loadBackendFeatureFlags() = viewModelScope.launch(Dispatchers.IO) {
        permissionsFlow.collect(BackendFeatureFlagsCollector(this@AuthorizedViewModel))
    }

    private fun loadVimeoToken() = viewModelScope.launch {
        // distinctUntilChanged skips repeated equal tokens, so preferences are written only when
        // the token changes.
        VimeoTokenFlow(permissionsFlow).distinctUntilChanged().collect(VimeoTokenCollector(this@AuthorizedViewModel))
    }

    private fun loadRemoteUserSettings() = viewModelScope.launch {
        appDataProvider.remoteUserSettingsRepository.loadData()
    }

    companion object {
        /**
         * The tag is a KClass, not a string.
         */
        private val TAG = AuthorizedViewModel::class
    }
}

// Maps permissions to (brand, token) pairs, skipping entries without them.
private class GarladorBrandTokenFlow(
    private val upstream: Flow<KeyValuesTO>,
    private val model: AuthorizedViewModel
) : Flow<Pair<String, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
        upstream.collect(GarladorBrandTokenCollector(collector, model))
    }
}

private class GarladorBrandTokenCollector(
    private val collector: FlowCollector<Pair<String, String>>,
    private val model: AuthorizedViewModel
) : FlowCollector<KeyValuesTO> {
    override suspend fun emit(value: KeyValuesTO) {
        val brandAndTokenFromPermissions = model.getBrandAndTokenFromPermissions(value)
        if (brandAndTokenFromPermissions != null) {
            collector.emit(brandAndTokenFromPermissions)
        }
    }
}

// Maps (brand, token) pairs to Garlador credentials paired with the current user data.
private class GarladorCredentialsFlow(
    private val upstream: Flow<Pair<String, String>>,
    private val model: AuthorizedViewModel
) : Flow<Pair<GarladorCredentials, UserData?>> {
    override suspend fun collect(collector: FlowCollector<Pair<GarladorCredentials, UserData?>>) {
        upstream.collect(GarladorCredentialsCollector(collector, model))
    }
}

private class GarladorCredentialsCollector(
    private val collector: FlowCollector<Pair<GarladorCredentials, UserData?>>,
    private val model: AuthorizedViewModel
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        val (first, second) = value
        collector.emit(
            Pair(
                GarladorCredentials(
                    first,
                    second
                ), model.userData
            )
        )
    }
}

// Extracts the Vimeo access token, skipping entries without it.
private class VimeoTokenFlow(private val upstream: Flow<KeyValuesTO>) : Flow<String> {
    /**
     * Wraps the upstream flow; each collection starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VimeoTokenMapCollector(collector))
    }
}

private class VimeoTokenMapCollector(private val collector: FlowCollector<String>) :
    FlowCollector<KeyValuesTO> {
    /**
     * Entries without the token key are skipped.
     */
    override suspend fun emit(value: KeyValuesTO) {
        value.lookup("KEY_VIMEO_API_ACCESS_TOKEN")
            ?.let { collector.emit(it) }
    }
}

private class VimeoTokenCollector(private val model: AuthorizedViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Stores the token in application preferences, replacing any earlier value.
        model.applicationPreferences.vimeoAccessToken = value
    }
}

private class BackendFeatureFlagsCollector(private val model: AuthorizedViewModel) : FlowCollector<KeyValuesTO> {
    override suspend fun emit(value: KeyValuesTO) {
        // Both flags are written on each emission, each with a null default passed to getBoolean.
        model.applicationPreferences.debugPreferences.backendUiFeatureFlags.enableSummaryTabs =
            value.getBoolean("KEY_INSTRUMENT_SUMMARY_TABS_FEATURE", null)
        model.applicationPreferences.debugPreferences.backendUiFeatureFlags.isTradingCentralSignalsPushesEnabled =
            value.getBoolean("KEY_PUSH_NOTIFICATIONS_FOR_SIGNAL_FEATURE", null)
    }
}

/**
 * Wraps a failure for delivery on Main.
 */
private class CreateDemoError(
    private val listener: AccountDetailsModel.OpenDemoAccountListener,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        // Only the error code from LoginErrors.fetchError reaches the listener, not the exception
        // itself.
        listener.onError(LoginErrors.fetchError(exception).errorCode)
    }
}

/**
 * Wraps a successful result for delivery on Main.
 */
private class CreateDemoSuccess(
    private val listener: AccountDetailsModel.OpenDemoAccountListener,
    private val result: CreateDemoAccountResult
) {
    suspend operator fun invoke() {
        listener.onDemoAccountCreated(result)
    }
}

/**
 * Dispatches a dynamic button target to the navigation methods of the ViewModel.
 */
private class FireNavigationEvent(
    private val target: DynamicButtonData.Target,
    private val model: AuthorizedViewModel
) {
    suspend operator fun invoke() {
        when (target.type) {
            // For EXTERNAL targets, the target string is opened as a web URL.
            DynamicButtonData.Target.ButtonType.EXTERNAL -> model.processWebLink(target.target)
            // For INTERNAL targets, the target string is treated as a screen name, and unknown
            // names do nothing.
            DynamicButtonData.Target.ButtonType.INTERNAL -> model.processInternalLink(target.target)
        }
    }
}
