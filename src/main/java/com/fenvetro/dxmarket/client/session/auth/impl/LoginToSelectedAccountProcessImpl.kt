/*
 * Logs a user into one chosen trading account by one of three routes: password, stored CRM token,
 * or social provider token. Each route first gets a CRM login result, either by calling the CRM
 * service or by reusing one passed in, then runs the shared platformLogin step, which picks the
 * account, connects to its trading server and builds the LoginFlowResult. Each route opens an
 * OpenTelemetry span and scope, closes them in a finally block, and updates the coroutine's
 * LoginDiagnosticContext when one is present. After a successful login, each route writes a
 * matching PersistedAppData record to preferences, and the autoLogin overloads dispatch on that
 * record's type to replay the same route later.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import android.view.Choreographer
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.navigation.coordinators.EmptyAppData
import com.fenvetro.dxmarket.client.navigation.coordinators.PasswordAppData
import com.fenvetro.dxmarket.client.navigation.coordinators.PersistedAppData
import com.fenvetro.dxmarket.client.navigation.coordinators.SocialTokenAppData
import com.fenvetro.dxmarket.client.navigation.coordinators.TokenAppData
import com.fenvetro.dxmarket.client.navigation.state.AVALoginData
import com.fenvetro.dxmarket.client.navigation.state.AVALoginData.PasswordLoginData
import com.fenvetro.dxmarket.client.navigation.state.AVALoginData.SocialLoginData
import com.fenvetro.dxmarket.client.navigation.state.LoginDiagnosticContext
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.LoginViewModel
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptor
import com.fenvetro.dxmarket.client.net.impl.JBSynchronizer
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.mobtr.EventProcessorImpl
import com.fenvetro.dxmarket.client.session.auth.error.GeneralLoginError
import com.fenvetro.dxmarket.client.session.objects.TradingServerAddressImpl
import com.fenvetro.dxmarket.client.session.util.CredentialsFactory
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics.SpanName
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin.Provider
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider
import com.fenvetro.dxmarket.client.util.log.AccountSelectedLog
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.toLogType
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginSuccessfulAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginSuccessfulAvaLogParams
import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Scope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own; per-login diagnostics live in the coroutine context, and the
 * only thing that outlives a login is the preferences.persistedData record each route overwrites.
 */
class LoginToSelectedAccountProcessImpl(
    private val environment: EnvironmentDescriptor,
    private val preferences: ApplicationPreferences,
    private val appVersion: String,
    private val socialLogin: SocialTokenProvider
) : LoginToSelectedAccountProcess {

    /**
     * Picks the name of the outer span, which covers the provider token fetch, the CRM social
     * login and the platform login; since the when is an expression with no else branch, a new
     * provider value will not compile until it gets a branch here.
     */
    private fun createFullSocialLoginSpan(
        socialProvider: SocialLogin.Provider,
        parentSpan: Span
    ): Pair<Span, Scope> {
        val spanName = when (socialProvider) {
            Provider.GOOGLE -> SpanName.FullGoogleSocialLogin
            Provider.FACEBOOK -> SpanName.FullFacebookSocialLogin
        }
        return OTELMobtr.startSpanAndMakeScope(spanName, parentSpan)
    }

    /**
     * Picks the name of the inner span for the CRM-result-to-platform step;
     * platformLoginBySocialLogin passes it the same kind of parent as the full-login span, so with
     * a diagnostic context present the two spans are siblings rather than nested.
     */
    private fun createGatewaySocialLoginSpan(
        socialProvider: SocialLogin.Provider,
        parentSpan: Span
    ): Pair<Span, Scope> {
        val spanName = when (socialProvider) {
            Provider.GOOGLE -> SpanName.GatewayLoginWithGoogleToken
            Provider.FACEBOOK -> SpanName.GatewayLoginWithFacebookToken
        }
        return OTELMobtr.startSpanAndMakeScope(spanName, parentSpan)
    }

    private suspend fun fullSocialLogin(
        settings: Settings,
        tokenAppData: SocialTokenAppData,
        accountId: String,
        traceId: String
    ): LoginFlowResult {
        // Uses the diagnostic context's span as parent when the caller installed one; otherwise it
        // falls back to whatever span is current on this thread.
        val parentSpan =
            currentCoroutineContext()[LoginDiagnosticContext.Key]?.parentSpan ?: Span.current()
        val (fullLoginSpan, fullLoginContext) = createFullSocialLoginSpan(tokenAppData.socialProvider, parentSpan)
        // The finally closes the scope and ends the span on success and on any thrown login error
        // alike, so a failed login never leaves the span open.
        try {

        LandabexLogger.log(LoginProcessDebugLog(TAG, "Login by social started"))
        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateWebserviceUrl(environment)
        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateTraceId(traceId)

        // If the provider returns no token, the flow stops with WEBSERVICE_UNKNOWN before any CRM
        // request is made.
        val token =
            socialLogin.getToken(tokenAppData.socialProvider)
                ?: throw GeneralLoginError(ErrorCode.WEBSERVICE_UNKNOWN)
        val webServiceLogin = environment.crmService.socialLogin(
            traceId = traceId,
            provider = tokenAppData.socialProvider.id,
            token = token
        )
        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateCrmLoginInfo(webServiceLogin)

        // Persisting the social record happens inside platformLoginBySocialLogin, so this route
        // writes preferences only after the platform login succeeds.
        return platformLoginBySocialLogin(
            selectedAccountId = accountId,
            settings = settings,
            traceId = traceId,
            socialProvider = tokenAppData.socialProvider,
            webServiceLogin = webServiceLogin,
        )
        } finally {
            // The scope is closed before the span ends, the reverse of the order they were opened
            // in.
            fullLoginContext.close()
            fullLoginSpan.end()
        }
    }

    /**
     * When crmLoginResult is given, the CRM login request is skipped and only the platform step
     * runs; autoLogin with AVALoginData uses this to reuse a result it already has.
     */
    private suspend fun loginByPassword(
        passwordAppData: PasswordLoginData,
        selectedAccountId: String,
        settings: Settings,
        traceId: String,
        crmLoginResult: CrmLoginResult? = null
    ): LoginFlowResult {
        // Unlike the other routes, this span gets no explicit parent from the diagnostic context.
        val (loginByPasswordSpan, loginByPasswordContext) =
            OTELMobtr.startSpanAndMakeScope(SpanName.LoginByPassword)
        try {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "Login by password started"))

        val userName = passwordAppData.userName
        val password = passwordAppData.password

        // Records the user name along with the environment, where the token and social routes
        // record only the webservice URL.
        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateUserInfo(userName, environment)
        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateTraceId(traceId)

        val webServiceLogin =
            crmLoginResult ?: environment.crmService.login(traceId, userName, password)

        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateCrmLoginInfo(webServiceLogin)

        val loginSuccessfulEvent = platformLogin(
            settings = settings,
            webServiceLogin = webServiceLogin,
            accountId = selectedAccountId,
            traceId = traceId
        )

        // The whiteLabel and isDemoAvailable values are read from the previous persisted record
        // before it is replaced, so both carry over; the email and token come from the login
        // result, while the password and rememberMe flag are stored exactly as the caller supplied
        // them.
        preferences.persistedData = (
            PasswordAppData(
                username = loginSuccessfulEvent.user.email,
                selectedAccount = loginSuccessfulEvent.selectedAccount.id,
                whiteLabel = preferences.persistedData.whiteLabel.copy(
                    loginSuccessfulEvent.whiteLabel
                ),
                isDemoAvailable = preferences.persistedData.isDemoAvailable,
                rememberMe = passwordAppData.rememberMe,
                password = password,
                token = loginSuccessfulEvent.user.token
            )
        )
        return loginSuccessfulEvent
        } finally {
            loginByPasswordContext.close()
            loginByPasswordSpan.end()
        }
    }

    /**
     * Shared last step for every route. It throws from resolveAccount if the account id is absent,
     * otherwise it connects to the platform and logs success before returning the result.
     */
    private suspend fun platformLogin(
        settings: Settings,
        webServiceLogin: CrmLoginResult,
        accountId: String,
        traceId: String
    ): LoginFlowResult {
        // select account and login to platform
        LandabexLogger.log(LoginProcessDebugLog(TAG, "Select account"))
        // The id must match an account in the CRM result; otherwise GeneralLoginError is thrown
        // before any platform connection is attempted.
        val selectedAccount = resolveAccount(webServiceLogin, accountId).tradingAccount
        LandabexLogger.log(LoginProcessDebugLog(TAG, "Account selected"))

        val credentials = CredentialsFactory.createCredentials(selectedAccount.id, webServiceLogin.token)

        LandabexLogger.log(LoginProcessDebugLog(TAG, "Login to platform"))
        // Choreographer.getInstance returns the instance for the calling thread and needs a
        // Looper, so it is fetched on Main; this ties the synchronizer below to the main thread's
        // frame callbacks.
        val choreographer = withContext(Dispatchers.Main) { Choreographer.getInstance() }

        // The synchronizer is built lazily: the platform step calls this lambda with its own error
        // listener, so each synchronizer reports errors back to the step that created it.
        val platformLoginStep = PlatformLoginStepImpl(
            uiScope = Dispatchers.Main,
            transportFactory =
                TransportFactory(settings, Dispatchers.Main),
            synchronizerProvider = {
                JBSynchronizer(
                    errorListener = it,
                    choreographer = choreographer
                )
            }
        )

        // The address is resolved from the selected account, so different accounts of one user may
        // go to different trading servers.
        val tradingServerAddress = environment.resolveTradingServerAddress(selectedAccount)
        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateGWInfo(
            selectedAccount,
            tradingServerAddress
        )
        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateTraceId(traceId)

        // A non-empty debug watchlist id overrides the account's own; for example an empty debug
        // value falls back to personalizedFavoritesId, while a value of "wl1" is used as is.
        val watchlistId = preferences.debugPreferences.watchlistId.get()
            .let { watchlistId ->
                if (watchlistId.isNotEmpty()) watchlistId else selectedAccount.personalizedFavoritesId
            }

        // The platform step is parented on the diagnostic context's span, not on whichever route
        // span is currently open.
        val platformLoginResult = platformLoginStep.platformLogin(
            TradingServerAddressImpl(tradingServerAddress.socket),
            PlatformLoginData(
                credentialsTO = credentials,
                traceId = traceId,
                currency = selectedAccount.currency,
                watchlistId = watchlistId,
                isDemoAccount = selectedAccount.type.couldBeTreatedAsDemo(),
                supportedWhiteLabels = preferences.supportedWhiteLabels.get().toList()
            ),
            currentCoroutineContext()[LoginDiagnosticContext.Key]?.parentSpan ?: Span.current()
        )

        LandabexLogger.log(LoginProcessDebugLog(TAG, "Successful platform login"))

        LandabexLogger.log(AccountSelectedLog(selectedAccount.type.toLogType()))

        // Without a diagnostic context, details become empty and source is null, but the success
        // event is still logged.
        LandabexLogger.log(
            LoginSuccessfulAvaLog(
                logParams = LoginSuccessfulAvaLogParams(
                    appVersion = appVersion,
                    isFirstLogin = preferences.isFirstLogin,
                    currentMode = selectedAccount.type,
                    customerId = webServiceLogin.customerId,
                    details =
                        currentCoroutineContext()[LoginDiagnosticContext.Key]?.contextDetails.orEmpty(),
                    source =
                        currentCoroutineContext()[LoginDiagnosticContext.Key]?.loginSource?.value
                )
            )
        )
        // A fresh EventProcessorImpl is built for each login, sharing only the preferences object
        // with earlier ones.
        return LoginFlowResult(
            webServiceLogin,
            selectedAccount,
            platformLoginResult.loginPlatformResult,
            platformLoginResult.whitelabel,
            platformLoginResult.transport,
            platformLoginResult.stateHolder,
            EventProcessorImpl(preferences)
        )
    }

    /**
     * Runs the platform step for a CRM result that was already obtained from a social login, then
     * stores a SocialTokenAppData record. The autoLogin overload that takes AVALoginData calls it
     * directly with no provider token fetch.
     */
    private suspend fun platformLoginBySocialLogin(
        selectedAccountId: String,
        settings: Settings,
        traceId: String,
        socialProvider: SocialLogin.Provider,
        webServiceLogin: CrmLoginResult
    ): LoginFlowResult {
        val parentSpan =
            currentCoroutineContext()[LoginDiagnosticContext.Key]?.parentSpan ?: Span.current()
        val (loginGatewaySpan, loginGatewayContext) =
            createGatewaySocialLoginSpan(socialProvider, parentSpan)
        try {

        val loginSuccessfulEvent = platformLogin(
            settings = settings,
            webServiceLogin = webServiceLogin,
            accountId = selectedAccountId,
            traceId = traceId
        )
        // No password or user name is kept for social logins; the provider and the CRM token from
        // the result are enough for fullSocialLogin to run again later.
        preferences.persistedData = (
            SocialTokenAppData(
                socialProvider = socialProvider,
                selectedAccount = loginSuccessfulEvent.selectedAccount.id,
                whiteLabel = preferences.persistedData.whiteLabel.copy(
                    loginSuccessfulEvent.whiteLabel
                ),
                isDemoAvailable = preferences.persistedData.isDemoAvailable,
                token = loginSuccessfulEvent.user.token
            )
        )
        return loginSuccessfulEvent
        } finally {
            loginGatewayContext.close()
            loginGatewaySpan.end()
        }
    }

    /**
     * Searches the live accounts plus the optional practice account, which is appended last. For
     * example, three live accounts and a practice account give four candidates, and the error
     * message then reports "4 accounts total". If ids repeat, the first match wins.
     */
    private fun resolveAccount(
        webServiceLogin: CrmLoginResult,
        selectedAccount: String
    ): LoginViewModel.SelectAccountResult {
        val accountList = webServiceLogin.accountList.toMutableList<CrmAccountResult>()
            .apply { webServiceLogin.practiceAccount?.let { add(it) } }

        return accountList
            .firstOrNull { it.id == selectedAccount }
            ?.let { result ->
                LoginViewModel.SelectAccountResult(result)
            } ?: throw GeneralLoginError(
            errorCode = ErrorCode.WEBSERVICE_CRM_UNKNOWN,
            underlyingErrorMessage = "required account cannot be found: ${accountList.size} " +
                    "accounts total, asking for $selectedAccount"
        )
    }

    /**
     * Reads persistedData at call time, so the route replayed is whichever one last wrote
     * preferences.
     */
    override suspend fun autoLogin(
        accountId: String,
        settings: Settings,
        traceId: String
    ): LoginFlowResult {
        return autoLogin(
            accountId = accountId,
            appData = preferences.persistedData,
            traceId = traceId,
            settings = settings
        )
    }

    /**
     * Fetches user data for the token unless a CRM result is supplied; the platform login and
     * persisting follow the same steps as the password route.
     */
    override suspend fun loginByToken(
        token: String,
        selectedAccountId: String,
        settings: Settings,
        traceId: String,
        crmLoginResult: CrmLoginResult?
    ): LoginFlowResult {
        val parentSpan =
            currentCoroutineContext()[LoginDiagnosticContext.Key]?.parentSpan ?: Span.current()
        val (loginByTokenSpan, loginByTokenContext) =
            OTELMobtr.startSpanAndMakeScope(SpanName.LoginByToken, parentSpan)
        try {

        LandabexLogger.log(LoginProcessDebugLog(TAG, "Login by token started"))

        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateWebserviceUrl(environment)
        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateTraceId(traceId)

        // A supplied result bypasses the token entirely, so the token argument then has no effect
        // on the login.
        val crmResult = crmLoginResult ?: environment.crmService.getUserData(traceId, token)

        currentCoroutineContext()[LoginDiagnosticContext.Key]?.updateCrmLoginInfo(crmResult)

        val loginSuccessfulEvent = platformLogin(
            settings = settings,
            webServiceLogin = crmResult,
            accountId = selectedAccountId,
            traceId = traceId
        )

        // Stores the token returned by this login, not the token argument, so a token refreshed by
        // the CRM replaces the old one.
        preferences.persistedData = (
            TokenAppData(
                username = loginSuccessfulEvent.user.email,
                selectedAccount = loginSuccessfulEvent.selectedAccount.id,
                whiteLabel = preferences.persistedData.whiteLabel.copy(loginSuccessfulEvent.whiteLabel),
                isDemoAvailable = preferences.persistedData.isDemoAvailable,
                token = loginSuccessfulEvent.user.token
            )
        )
        return loginSuccessfulEvent
        } finally {
            loginByTokenContext.close()
            loginByTokenSpan.end()
        }
    }

    /**
     * With a CRM result already in hand, the password route skips its CRM request, and the social
     * route skips both the provider token fetch and the outer full-login span.
     */
    override suspend fun autoLogin(
        selectedAccountId: String,
        settings: Settings,
        traceId: String,
        loginData: AVALoginData,
        crmAccountResult: CrmLoginResult
    ): LoginFlowResult = when (loginData) {
        is PasswordLoginData -> loginByPassword(
            passwordAppData = loginData,
            selectedAccountId = selectedAccountId,
            settings = settings,
            traceId = traceId,
            crmLoginResult = crmAccountResult
        )

        is SocialLoginData -> platformLoginBySocialLogin(
            selectedAccountId = selectedAccountId,
            settings = settings,
            traceId = traceId,
            socialProvider = loginData.socialProvider,
            webServiceLogin = crmAccountResult
        )
    }

    /**
     * Dispatches on the concrete persisted record: token and password records go through CRM
     * again, while a social record first fetches a fresh provider token.
     */
    override suspend fun autoLogin(
        accountId: String,
        settings: Settings,
        traceId: String,
        appData: PersistedAppData
    ): LoginFlowResult {
        // Logged before dispatch, so it appears even when the EmptyAppData branch throws.
        LandabexLogger.log(LoginProcessDebugLog(TAG, "autoLogin"))
        return when (appData) {
            is TokenAppData -> loginByToken(
                token = appData.token,
                selectedAccountId = accountId,
                settings = settings,
                traceId = traceId,
                crmLoginResult = null
            )

            is PasswordAppData -> loginByPassword(
                passwordAppData = PasswordLoginData(
                    userName = appData.username,
                    password = appData.password,
                    rememberMe = appData.rememberMe
                ),
                selectedAccountId = accountId,
                settings = settings,
                traceId = traceId
            )

            is SocialTokenAppData -> fullSocialLogin(
                settings = settings,
                tokenAppData = appData,
                accountId = accountId,
                traceId = traceId
            )

            is EmptyAppData -> error("Cannot autologin logged out user")
        }
    }

    /**
     * TAG is the interface's KClass, so log entries carry the interface type rather than this
     * implementation class.
     */
    companion object {
        private val TAG = LoginToSelectedAccountProcess::class
    }
}
