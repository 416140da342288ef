/*
 * Coordinates the app's main authorized flow: it restores or re-creates a login session from
 * persisted credentials, installs the resulting session handler, and routes failures to an error
 * dialog, the lock and sorry-page coordinator, or logout. start launches prepareAuthStateIfNeeded,
 * which calls authorize; authorize chooses token restore or full relogin, and both go through
 * loggableRestore and sessionPreparation to build a session that attach installs. Public entry
 * points wrap their work in withExceptionHandler or the ExceptionHandler context element, so
 * LoginError and other failures end up in handleException. The fields sessionHandler,
 * sessionCreationJob, unhandledException and appStartScope are shared across these paths, and
 * onLogout resets them.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import android.annotation.SuppressLint
import android.content.Context
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter
import com.fenvetro.dxmarket.api.authentication.AuthResultTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.DxUserPrefsProvider
import com.fenvetro.dxmarket.client.application.auth.AuthActionWithResult
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.navigation.state.LoginCoroutineExceptionHandler
import com.fenvetro.dxmarket.client.navigation.state.LoginDiagnosticContext
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.Source
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.DumbAppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker
import com.fenvetro.dxmarket.client.navigation.state.authorized.session.NoSessionHandler
import com.fenvetro.dxmarket.client.navigation.state.authorized.session.SessionHandler
import com.fenvetro.dxmarket.client.navigation.state.authorized.session.SessionHandlerImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageDelegate
import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageDelegateImpl
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateCache
import com.fenvetro.dxmarket.client.navigation.state.manager.UnauthorizedUserAccountManager
import com.fenvetro.dxmarket.client.navigation.state.manager.UnauthorizedUserAccountManagerImpl
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.session.auth.impl.LoginToSelectedAccountProcessImpl
import com.fenvetro.dxmarket.client.session.auth.impl.SessionCreationException
import com.fenvetro.dxmarket.client.session.auth.impl.SessionErrorCode
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.message.AlertMessagesEventListener
import com.fenvetro.dxmarket.client.ui.message.InsuranceMessageEventListener
import com.fenvetro.dxmarket.client.ui.message.LiquidationMessagesEventListener
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import com.fenvetro.dxmarket.client.util.language.impl.CrmLanguageProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginEventAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessErrorAvaLog
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.extension.kotlin.asContextElement
import io.opentelemetry.semconv.trace.attributes.SemanticAttributes
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Implements MainFlowCoordinator and also acts as the LoginErrorListener handed to each
 * SessionHandlerImpl it creates, so session-level errors come back into handleException.
 */
class MainFlowCoordinatorImpl(
    private val serverAddressDataHolder: ServerAddressDataHolder,
    private val app: DXMarketApplication,
    private val applicationPreferences: ApplicationPreferences,
    private val onLogOutRouter: (LoginError?) -> Unit,
    activityNavigator: ActivityNavigator,
    appLockManager: AppLockManager,
    private val backendStatusChecker: BackendStatusChecker,
    private val socialTokenProvider: SocialTokenProvider,
) : BaseCoordinator(activityNavigator), MainFlowCoordinator, LoginErrorListener {

    /**
     * The same three listener instances live for the coordinator's lifetime. They are passed to
     * every SessionHandlerImpl and get their Context set through getAuthorizedProcessorList.
     */
    private val authorizedProcessorList = listOf<AndroidEventProcessor.EventListener>(
        AlertMessagesEventListener(),
        InsuranceMessageEventListener(),
        LiquidationMessagesEventListener(app)
    )
    /**
     * One generator instance is shared by the account manager, the session handler and
     * logConnectionError.
     */
    private val traceIdGenerator = TraceIdGeneratorImpl
    /**
     * Holds the last error routed to the lock coordinator. While it is set,
     * prepareAuthStateIfNeeded will not start a new login, and the lock router can read it.
     * loggableRestore, the sorry-page retry and onLogout clear it.
     */
    private var unhandledException: LoginError? = null
    /**
     * Kept so onLogout can cancel the coroutine launched by start.
     */
    private var appStartScope: CoroutineScope? = null

    /**
     * Starts as a no-session handler; attach swaps in a live one and onLogout swaps it back.
     */
    override var sessionHandler: SessionHandler = NoSessionHandler(DumbAppDataProvider(applicationPreferences))

    /**
     * Points to the in-flight session creation so a concurrent start can await it instead of
     * launching a second one.
     */
    private var sessionCreationJob: Deferred<LoginFlowResult>? = null

    /**
     * Its isStarted flag is read lazily by lockScreenRouter below.
     */
    override val walkthroughCoordinator: WalkthroughCoordinatorImpl = WalkthroughCoordinatorImpl(
        activityNavigator::startWalkthrough,
        activityNavigator::finishWalkthrough
    )

    /**
     * The lambdas read unhandledException and walkthrough state at call time, not at construction,
     * so the router always sees current values.
     */
    private val lockScreenRouter = LockCoordinatorRouterImpl(
        activityNavigator,
        { state -> this.onLogOutRouter(state) },
        { unhandledException },
        { walkthroughCoordinator.isStarted }
    )

    /**
     * Coordinator of lock screen
     */
    override val lockCoordinator = LockCoordinatorImpl(
        applicationPreferences,
        activityNavigator,
        { sessionHandler.sessionFinish() },
        appLockManager,
        lockScreenRouter
    )

    /**
     * The getter builds a fresh manager on every access, using the current environment and app
     * settings. A relogin therefore picks up any environment change made since the last one.
     */
    override val userAccountManager: UnauthorizedUserAccountManager
        get() {
            // The same environment descriptor feeds both the manager and its login process,
            // keeping them consistent.
            val environmentDescriptor = serverAddressDataHolder.environment()
            val settings = Settings(
                apiVersion = app.getVendorFactory().apiVersion,
                clientInfo = app.getClientInfo()
            )
            return UnauthorizedUserAccountManagerImpl(
                applicationPreferences = applicationPreferences,
                environmentDescriptor = environmentDescriptor,
                settings = settings,
                platformLoginProcess = LoginToSelectedAccountProcessImpl(
                    environment = environmentDescriptor,
                    preferences = applicationPreferences,
                    appVersion = app.getAppVersion(),
                    socialLogin = socialTokenProvider
                ),
                traceIdGenerator = traceIdGenerator
            )
        }

    /**
     * Throws IllegalStateException whenever the current handler has no login result, for example
     * before attach or after onLogout.
     */
    override val crmLoginResult: LoginFlowResult
        get() = sessionHandler.loginResult.value
            ?: error("Session is not initialized")

    /**
     * A new delegate is created on each access. Its lambdas defer to the current sessionHandler
     * and to the retry performer below.
     */
    override val sorryPageDelegate: SorryPageDelegate
        get() = SorryPageDelegateImpl(
            { getSorryPageTryAgainPerformer() },
            { sessionHandler.isLoading },
            { this@MainFlowCoordinatorImpl.onLogout() },
            lockCoordinator,
            backendStatusChecker
        )

    override val sorryPageEnabled: Boolean
        get() = lockCoordinator.sorryPageEnabled

    /**
     * Reading this throws when there is no session, because it goes through crmLoginResult.
     */
    override val state: AuthorizedUserState
        get() =
            crmLoginResult.selectedAccount.let {
                // A recognised debug account type overrides the real account type. For example,
                // with the debug value "Demo" and a REAL account, the result is Demo. Any other
                // string falls through to the account's own type.
                when (applicationPreferences.debugPreferences.accountType) {
                    "Practice" -> AuthorizedUserState.Practice
                    "Demo" -> AuthorizedUserState.Demo
                    "Real" -> AuthorizedUserState.Real
                    "Preview" -> AuthorizedUserState.Preview
                    else -> when (it.type) {
                        CrmAccountResult.Type.DEMO -> AuthorizedUserState.Demo
                        CrmAccountResult.Type.PRACTICE -> AuthorizedUserState.Practice
                        CrmAccountResult.Type.REAL -> AuthorizedUserState.Real
                    }
                }
            }

    /**
     * Starts a root span and tags it with the persisted username and selected account id; either
     * attribute is skipped when its value is null.
     */
    private fun createSpan(spanName: String): Span {
        return OTELMobtr.tracer.spanBuilder(spanName).startSpan().also {
            val email = applicationPreferences.persistedData.username
            val selectedAccount = applicationPreferences.persistedData.selectedAccount
            if (email != null) {
                it.setAttribute(SemanticAttributes.ENDUSER_ID, email)
            }
            if (selectedAccount != null) {
                it.setAttribute("ava.account.id", selectedAccount)
            }
        }
    }

    /**
     * Chooses the restore path from the persisted data type. Token data uses the token, password
     * or social data may do a full relogin, and anything else logs out and yields null.
     */
    private suspend fun authorize(forceRelogin: Boolean = false, source: String): LoginFlowResult? =
        when (val persistedData = applicationPreferences.persistedData) {
            is TokenAppData -> restoreTransportByToken(persistedData, source)
            is PasswordAppData, is SocialTokenAppData -> fullReLogin(forceRelogin, persistedData.isRestorable, source)
            else -> {
                onLogout(null)
                null
            }
        }

    /**
     * A full relogin runs only when remember-me is set or forceRelogin is true, and also only when
     * credentials are not expired. For example, forceRelogin=true, rememberMe=false and not
     * expired leads to relogin. Every other combination logs out and returns null.
     */
    private suspend fun fullReLogin(forceRelogin: Boolean = false, rememberMe: Boolean, source: String): LoginFlowResult? {
        return if (rememberMe || forceRelogin) {
            if (!applicationPreferences.credentialsExpired) {
                loggableRestore(source = source) {
                    userAccountManager.relogin()
                }
            } else {
                LandabexLogger.log(LoginProcessDebugLog(TAG, "User cannot be re login, credentials expired"))
                onLogout(null)
                null
            }
        } else {
            LandabexLogger.log(LoginProcessDebugLog(TAG, "User cannot be re login, remember me is not set"))
            onLogout(null)
            null
        }
    }

    /**
     * Retry action for the sorry page. When a live SessionHandlerImpl exists, it reauthorizes with
     * forceRelogin and updates that handler in place. Otherwise it relogs in from scratch,
     * attaches the result and shows the main screen. The returned value is the handler or the new
     * result, or null on a handled error.
     */
    private suspend fun getSorryPageTryAgainPerformer() = withExceptionHandler(
        "SorryPageSessionRestore"
    ) { _, source ->
        LandabexLogger.log(LoginProcessDebugLog(TAG, "getSorryPageTryAgainPerformer"))
        // Cleared first so the retry is not blocked by the error that led to the sorry page.
        unhandledException = null
        (sessionHandler as? SessionHandlerImpl)?.apply {
            val loginFlowResult = authorize(forceRelogin = true, source = source)
            if (loginFlowResult != null) {
                updateSession(loginFlowResult)
                // Runs only after a successful reauthorization, which lets the lock router leave
                // the sorry state.
                lockScreenRouter.onSessionRecovered()
            }
        } ?: loggableRestore(
            source = "sorryPage",
            restoreBlock = { userAccountManager.relogin() }
        ).also { attach(it) }.also { showMainScreen() }
    }

    /**
     * Passed to SessionHandlerImpl in attach as its connection-error callback. It builds a
     * diagnostic context on the current span, with a fresh trace id, the user, the account, the
     * resolved gateway address and the RESTORE source, then reports it as an ERR_UNABLE_RESTORE
     * event.
     */
    fun logConnectionError(
        loginResult: LoginFlowResult,
        error: LoginError,
        source: String
    ) {

        val span = Span.current()
        val diagnosticContext =
            LoginDiagnosticContext(span).apply {
                updateTraceId(traceIdGenerator.generateTraceId())
                updateCrmLoginInfo(loginResult.user)
                val environmentDescriptor = serverAddressDataHolder.environment()
                // The trading server address is resolved per selected account from the current
                // environment.
                val serverAddress = environmentDescriptor.resolveTradingServerAddress(loginResult.selectedAccount)
                updateGWInfo(loginResult.selectedAccount, serverAddress)
                updateUserInfo(loginResult.user.email, environmentDescriptor)
                updateSource(
                    Source.RESTORE
                )
            }

        LoginCoroutineExceptionHandler(
            defaultResources = app.getDefaultConfigurationResources(),
            errorType = LoginEventAvaLog.ErrorType.ERR_UNABLE_RESTORE,
            source = source,
            loginProcessMessage = "Session restoration"
        ).handleException(
            context = diagnosticContext,
            exception = error
        )
    }

    /**
     * Wraps a restore attempt with logging. On success and on LoginError alike, it waits for a
     * live activity before returning or reporting, so navigation that follows has a target.
     * Exceptions other than LoginError pass through unhandled.
     */
    @SuppressLint("CheckResult")
    private suspend fun loggableRestore(
        source: String,
        restoreBlock: suspend () -> LoginFlowResult
    ): LoginFlowResult =
        try {
            unhandledException = null
            // The diagnostic context element exists only when a caller put one in the coroutine
            // context; the ?. skips it otherwise.
            coroutineContext[LoginDiagnosticContext]?.updateSource(Source.RESTORE)
            sessionPreparation { restoreBlock() }.also {
                waitNavigatorInitialization()
            }
        } catch (ex: LoginError) {
            waitNavigatorInitialization()
            LoginCoroutineExceptionHandler(
                defaultResources = app.getDefaultConfigurationResources(),
                errorType = LoginEventAvaLog.ErrorType.ERR_UNABLE_RESTORE,
                source = source,
                loginProcessMessage = "error during re login"
            ).handleException(
                context = coroutineContext,
                exception = ex
            )
            // Rethrown after logging so the surrounding withExceptionHandler still sends it to
            // handleException.
            throw ex
        }

    /**
     * Cases are tried in order: reuse an existing session, await one already being created, start
     * a new attempt with popups suppressed when no error is pending, or give up with null.
     */
    private suspend fun prepareAuthStateIfNeeded(): LoginFlowResult? {
        return when {
            isLoggedIn() -> sessionHandler.loginResult.value
            sessionCreationJob?.isActive == true -> sessionCreationJob?.await()
            unhandledException == null -> withExceptionHandler("SessionStart", shouldShowPopup = false) { _, source ->
                authorize(false, source)?.also {
                    // attach runs only for a non-null result, so a failed or skipped login leaves
                    // the no-session handler in place.
                    attach(it)
                }
            }
            else -> null
        }
    }

    /**
     * Same expiry rule as fullReLogin, but the relogin uses the stored token instead of
     * credentials.
     */
    private suspend fun restoreTransportByToken(tokenAppData: TokenAppData, source: String): LoginFlowResult? {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "trying to restore transport by token"))
        if (!applicationPreferences.credentialsExpired) {
            return loggableRestore(source) {
                userAccountManager.reloginByToken(tokenAppData.token)
            }
        } else {
            LandabexLogger.log(LoginProcessDebugLog(TAG, "Transport cannot be restored, credentials expired"))
            onLogout(null)
            return null
        }
    }

    /**
     * Creates session using [createSession] block and returns [LoginFlowResult]
     */
    private suspend fun sessionPreparation(createSession: suspend () -> LoginFlowResult): LoginFlowResult = coroutineScope {
        //cancel session before creating new one
        sessionHandler.sessionFinish()

        // Cancelling any previous creation before starting keeps at most one creation job
        // referenced here.
        sessionCreationJob?.cancel()

        val job = async { createSession() }
        // Stored before awaiting so prepareAuthStateIfNeeded can await the same Deferred while it
        // runs.
        sessionCreationJob = job

        job.await().also {
            // Cleared only on success. If createSession throws, the field keeps the finished job,
            // whose isActive is false, so it is not awaited again.
            sessionCreationJob = null
        }
    }

    fun showMainScreen() {
        activityNavigator.showMainScreen()
    }

    /**
     * Suspends until the navigator emits an activity that is not finishing; awaitFirst takes the
     * first such emission.
     */
    private suspend fun waitNavigatorInitialization() {
        activityNavigator.currentActivityObservable
            .filter { activity -> !activity.isFinishing }.awaitFirst()
    }

    /**
     * Runs block under a new span made current for its duration, and turns failures into
     * handleException calls plus a null result. Any successful value is returned and marks the
     * span OK.
     */
    private suspend fun <T : Any> withExceptionHandler(
        processName: String,
        shouldShowPopup: Boolean = true,
        block: suspend (Span, String) -> T?
    ): T? {
        val span = createSpan(processName)
        return try {
        // Putting the span into the coroutine context makes Span.current() inside block,
        // handleException and logConnectionError refer to it.
        withContext(io.opentelemetry.context.Context.current().with(span).asContextElement()) {
        try {
            block(span, processName).also {
                span.setStatus(StatusCode.OK)
            }
        } catch (e: LoginError) {
            LandabexLogger.log(LoginProcessDebugLog(TAG, "exception occurred during $processName"))
            handleException(
                loginError = e,
                shouldShowPopup = shouldShowPopup
            )
            null
        } catch (e: SessionCreationException) {
            LandabexLogger.log(LoginProcessDebugLog(TAG, "exception happened during $processName"))
            val error = LoginErrors.fetchError(e)
            handleException(
                loginError = error,
                shouldShowPopup = e.sessionErrorCode != SessionErrorCode.VERSION_NOT_SUPPORTED
            )
            null
        } catch (cancellationException: CancellationException) {
            LandabexLogger.log(LoginProcessDebugLog(TAG, "coroutine cancelled normally, stopping process $processName"))
            null
        } catch (e: Exception) {
            // Any other exception is converted with fetchError and reported using
            // handleException's default popup setting.
            LandabexLogger.log(LoginProcessDebugLog(TAG, "exception happened during $processName"))
            handleException(
                loginError = LoginErrors.fetchError(e)
            )
            null
        } finally {
            // Runs in finally, so this span ends on every exit path.
            span.end()
        }
        }
        } catch (cancellationException: CancellationException) {
            // withContext rethrows the caller's cancellation; null is returned as before.
            null
        }
    }

    /**
     * Coroutine-level handler used by start for exceptions that escape the launched block. A
     * LoginError is passed on as is, other throwables are converted with fetchError, and a
     * CancellationException is rethrown instead of being reported.
     */
    class ExceptionHandler(private val handler: (LoginError) -> Unit) : CoroutineExceptionHandler {
        /**
         * Returning the CoroutineExceptionHandler key lets this instance fill the
         * exception-handler slot when added to a context.
         */
        override val key get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is LoginError) {
                LandabexLogger.log(LoginProcessErrorAvaLog(ExceptionHandler::class, "handleLoginException", exception))

                handler(exception)
            } else {
                if (exception is CancellationException) {
                    throw exception
                } else {
                    LandabexLogger.log(LoginProcessErrorAvaLog(ExceptionHandler::class, "handleUnexpectedException", exception))

                    handler(
                        LoginErrors.fetchError(exception)
                    )
                }
            }
        }
    }

    /**
     * Installs a live session for loginResult and then applies the permission-driven flags. Its
     * reloginAction reauthorizes under a "SessionRestore" span, so a session-level relogin reuses
     * authorize's persisted-data rules.
     */
    override fun attach(loginResult: LoginFlowResult) {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "successful attach of the logged result"))
        sessionHandler = SessionHandlerImpl(
            initLoginResult = loginResult,
            preferences = applicationPreferences,
            authorizedProcessorList = authorizedProcessorList,
            loginErrorListener = this,
            logConnectionError = ::logConnectionError,
            languageProvider = CrmLanguageProvider(app),
            traceIdGenerator = traceIdGenerator,
            reloginAction = { _, _ ->
                withExceptionHandler(
                    processName = "SessionRestore"
                ) { _, source ->
                    authorize(source = source)
                }
            }
        )
        // These updates read permissions from the login action and act only when it is a login
        // with a result.
        updateSorryPageAvailability(loginResult.authResult)
        updateTheme(loginResult.authResult)
        updateDiscoveryAvailability(loginResult.user.email, loginResult.authResult)
        LandabexLogger.log(LoginAvaLog(loginResult.user))
    }

    /**
     * Keyed by user email. When the permission is absent, the stored value is left as it was.
     */
    private fun updateDiscoveryAvailability(userEmail: String, authResult: AuthActionWithResult) {
        authResult.visit(object : AuthActionVisitorAdapter() {
            override fun processLoginWithResult(credentials: CredentialsTO, result: AuthResultTO) {
                // String.toBoolean is true only for "true" ignoring case, so "yes" or "1" store
                // false.
                val isDiscoveryAvailable = result.data.permissions.lookup("discovery_feature_available")?.toBoolean()
                    ?: return
                DxUserPrefsProvider(app).getUserPreferences(userEmail)
                    .isDiscoveryAvailable = isDiscoveryAvailable
            }
        })
    }

    /**
     * When the permission is missing, the existing preference is kept rather than reset.
     */
    private fun updateSorryPageAvailability(authResult: AuthActionWithResult) {
        authResult.visit(object : AuthActionVisitorAdapter() {
            override fun processLoginWithResult(credentials: CredentialsTO, result: AuthResultTO) {
                val isSorryPageEnabled = result.data.permissions.lookup("sorry.page.enabled")?.toBoolean()
                    ?: return
                applicationPreferences.isSorryPageEnabled.set(isSorryPageEnabled)
            }
        })
    }

    private fun updateTheme(authResult: AuthActionWithResult) {
        authResult.visit(object : AuthActionVisitorAdapter() {
            override fun processLoginWithResult(credentials: CredentialsTO, result: AuthResultTO) {
                // Falls back to 2053 when the key is absent or not an integer, so this always
                // writes a theme, unlike the two flags above.
                val themeId: Int = result.data.permissions.lookup("KEY_APP_THEME_ID")?.toIntOrNull() ?: 2053

                // A missing flag means false here, so the icons setting is overwritten on every
                // login with a result.
                val isSymbolsIconAvailable = result.data.permissions.lookup("KEY_IS_SYMBOLS_ICON_AVAILABLE")
                    ?.toBoolean() ?: false
                applicationPreferences.debugPreferences.backendUiFeatureFlags.isSymbolsIconsEnabled = isSymbolsIconAvailable

                // The result of withThemeId is stored back as the persisted data.
                applicationPreferences.persistedData = applicationPreferences.persistedData.withThemeId(themeId)
                LandabexLogger.log(DebugAvaLog(TAG, "[GW] Theme updated to $themeId"))
            }
        })
    }

    override fun chartPerformer(): UIEventPerformer {
        return crmLoginResult.eventProcessor.performer
    }

    override fun checkLocking() {
        lockCoordinator.start()
    }

    /**
     * Mutates the shared listeners, so the last Context set applies to every session that uses
     * them.
     */
    override fun getAuthorizedProcessorList(context: Context): List<AndroidEventProcessor.EventListener> {
        authorizedProcessorList.forEach {
            it.setContext(context)
        }
        return authorizedProcessorList
    }

    /**
     * Logged in means the current handler reports auth state 32; a NoSessionHandler is compared
     * the same way.
     */
    override fun isLoggedIn(): Boolean = sessionHandler.state.currentAuthState == 32

    /**
     * Resets to a no-session handler, then cancels pending session creation and the start
     * coroutine before routing, so none of them can attach a session after logout.
     */
    override fun onLogout(error: LoginError?) {
        sessionHandler = NoSessionHandler(DumbAppDataProvider(applicationPreferences))

        sessionCreationJob?.cancel()
        appStartScope?.cancel()

        unhandledException = null
        onLogOutRouter(error)
    }

    /**
     * Opens a SessionStart span, then loads or restores the session on an IO coroutine and shows
     * the main screen on the main thread once a result exists.
     */
    override fun start() {
        val (span, scope) = OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.SessionStart)
        LandabexLogger.log(LoginProcessDebugLog(TAG, "start"))
        // A new scope is created on each call and replaces the stored one.
        val startScope = CoroutineScope(Dispatchers.IO)
        // Captures the current OpenTelemetry context, including the SessionStart span, so the
        // coroutine keeps it after the scope is closed below. Uncaught exceptions go to
        // handleException.
        startScope.launch(Dispatchers.IO + ExceptionHandler { handleException(it) } + io.opentelemetry.context.Context.current().asContextElement()) {
            try {
            prepareAuthStateIfNeeded().also { loginResult ->
                if (loginResult == null) {
                    LandabexLogger.log(
                        LoginProcessDebugLog(
                            TAG,
                            "Start auth activity cannot be called, prepare auth state finished with null, showing Sorry Page"
                        )
                    )
                    // A null result stops here without navigation; the finally block still ends
                    // the span.
                    return@launch
                }
            }
            withContext(Dispatchers.Main) {
                showMainScreen()
            }
            } finally {
                span.end()
            }
        }
        appStartScope = startScope
        // Closing the scope only restores the caller's context; the coroutine already holds its
        // own copy.
        scope.close()
    }

    /**
     * Records the error on whichever span is current and then chooses where it goes. An invalid
     * token with token-based persisted data logs out silently. When the sorry page is disabled, an
     * error dialog is shown, and dismissing it logs out. Otherwise the error is kept and passed to
     * the lock coordinator.
     */
    override fun handleException(loginError: LoginError, shouldShowPopup: Boolean) {
        val span = Span.current()
        span.setAttribute("ava.login.error", loginError.errorCode.errorCode)
        span.recordException(loginError)
        span.setStatus(StatusCode.ERROR)
        // An unsupported gateway version resets the cached force-update state to Empty.
        if (loginError.errorCode == ErrorCode.GATEWAY_VERSION_NOT_SUPPORTED) {
            applicationPreferences.forceUpdateCache = ForceUpdateCache.Empty
        }
        if (loginError.errorCode == ErrorCode.GATEWAY_INVALID_TOKEN
            && applicationPreferences.persistedData is TokenAppData) {
            onLogout(null)
        } else {
            if (!lockCoordinator.sorryPageEnabled) {
                activityNavigator.showError(loginError) { onLogout(null) }
            } else {
                // Storing the error blocks new automatic login attempts in
                // prepareAuthStateIfNeeded until it is cleared.
                unhandledException = loginError
                lockCoordinator.onError(loginError, shouldShowPopup)
            }
        }
    }

    companion object {
        private val TAG = MainFlowCoordinatorImpl::class
    }
}
