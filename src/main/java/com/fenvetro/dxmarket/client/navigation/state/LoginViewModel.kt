/*
 * Runs the login screen's password, social and registration flows as coroutines in viewModelScope.
 * The current coroutine is kept in loginJob, so a new attempt or a gateway invalid-token error can
 * cancel it. Each entry point opens a tracing span and attaches a LoginDiagnosticContext and a
 * LoginCoroutineExceptionHandler, then resolves the environment and calls the CRM service. When
 * the CRM returns accounts, selectAccountAndLoginToPlatform starts a collector that passes
 * accounts through the rendezvous selectAccountChannel, logs in with the account it receives and
 * waits for passcode setup when required. With no accounts, or an unknown social user, control
 * moves to a RegistrationStep, and any non-null LoginFlowResult is passed to onLoginFinished.
 */
package com.fenvetro.dxmarket.client.navigation.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmAccount
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.actions.impl.loginStateAction
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeWaitModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptor
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.session.auth.impl.LoginToSelectedAccountProcessImpl
import com.fenvetro.dxmarket.client.session.auth.impl.RegistrationStep
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginEventAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.RegistrationProcessDebugLog
import com.fenvetro.registration.CrmAccountRegistration
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import io.opentelemetry.extension.kotlin.asContextElement
import io.opentelemetry.semconv.trace.attributes.SemanticAttributes
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onLoginFinished is called on the Main dispatcher from performLogin, but directly on the
 * launching coroutine's dispatcher elsewhere, which is IO for both registration entry points.
 */
class LoginViewModel(
  val serverAddressDataHolder: ServerAddressDataHolder,
  val onLoginFinished: (LoginFlowResult) -> Unit,
  private val app: DXMarketApplication,
  private val applicationPreferences: ApplicationPreferences,
  private val traceIdGenerator: TraceIdGenerator = TraceIdGeneratorImpl,
  val backendStatusChecker: BackendStatusChecker,
  val registerDeeplink: (SideActionParcelable.SideAction) -> Unit,
  private val deepLinksFlow: BehaviorSubject<StartActions>,
  val socialLogin: SocialLogin,
  val setForceUpdateState: () -> Unit,
) : ViewModel() {

  // Login-related deeplinks; each one is consumed by resetting the subject to EMPTY
  val notEmptyDeeplinkFlow: Observable<StartActions> = deepLinksFlow
    .filter { it.loginStateAction() }
    .doAfterNext { deepLinksFlow.onNext(StartActions.EMPTY) }

  /**
   * Only onSocialLogin changes the loading flag; password login and registration leave it false.
   */
  private val _uiState = MutableStateFlow(UiState(loading = false))
  val uiState: StateFlow<UiState> = _uiState

  /**
   * With a rendezvous channel, every send suspends until selectAccountAndLoginToPlatform calls
   * receive, so the collector delivers exactly one account per login attempt and never queues a
   * backlog.
   */
  internal val selectAccountChannel = Channel<SelectAccountResult>(Channel.RENDEZVOUS)

  /**
   * Holds the running login or registration coroutine. continueRegistration, onSocialLogin and
   * performLogin cancel it before replacing it, and the gateway invalid-token handler cancels it
   * to abort the whole flow.
   */
  private var loginJob: Job? = null

  /**
   * Collection runs in its own IO coroutine in viewModelScope, so a suspended send into the
   * channel does not block the caller.
   */
  private fun constructAccountChannel(
    loginModelDelegate: LoginModelDelegate,
    avaMobileUser: CrmLoginResult,
  ) {
    val accountsList: List<CrmAccount> = avaMobileUser.accountList
    LandabexLogger.log(LoginProcessDebugLog(TAG, "Accounts: ${accountsList.size}"))
    viewModelScope.launch(Dispatchers.IO) {
      getAccountFlowForMultipleAccounts(loginModelDelegate, accountsList).collect { tradingAccount ->
        selectAccountChannel.send(SelectAccountResult(tradingAccount))
      }
    }
  }

  /**
   * A null result from continueRegistration abandons the flow with null. Otherwise the token it
   * returns is used to fetch fresh CRM user data, and control goes to account selection as in a
   * normal login.
   */
  private suspend fun continueRegistrationProcess(
    loginModelDelegate: LoginModelDelegate,
    loginData: AVALoginData,
    token: String,
    versionId: String?,
    traceId: String,
  ): LoginFlowResult? {
    LandabexLogger.log(LoginProcessDebugLog(TAG, "User should complete registration (account number is 0)"))
    val environment: EnvironmentDescriptor = serverAddressDataHolder.environment()
    val registrationStep = registrationStep(environment)
    val autoLoginData = registrationStep.continueRegistration(loginModelDelegate, token, versionId, traceId) ?: return null
    val crmService = environment.crmService
    val crmLoginResult = crmService.getUserData(traceId, autoLoginData.token)
    return selectAccountAndLoginToPlatform(loginModelDelegate, loginData, crmLoginResult, traceId)
  }

  /**
   * Switches to the Main dispatcher and forwards to the overload that takes the named parameters
   * accountList and delegate.
   */
  internal suspend fun getAccountFlowForMultipleAccounts(
    loginModelDelegate: LoginModelDelegate,
    crmAccountResult: List<CrmAccount>,
  ): Flow<CrmAccountResult> = withContext(Dispatchers.Main) {
    getAccountFlowForMultipleAccounts(accountList = crmAccountResult, delegate = loginModelDelegate)
  }

  /**
   * Builds the handler for whole-flow failures. It shows the error through the delegate and marks
   * the current span as ERROR with the exception recorded. For a LoginError it also tags the span
   * with the numeric error code.
   */
  private fun getLoginProcessExceptionHandler(
    loginModelDelegate: LoginModelDelegate,
    errorType: LoginEventAvaLog.ErrorType,
    errorSource: String,
  ): LoginCoroutineExceptionHandler {
    val resources = app.defaultConfigurationResources
    return LoginCoroutineExceptionHandler(
      defaultResources = resources,
      errorType = errorType,
      source = errorSource,
      loginProcessMessage = errorType.message,
      exceptionHandler = { error ->
        loginModelDelegate.showError(error)
        val span = Span.current()
        if (error is LoginError) {
          span.setAttribute("ava.login.error", error.errorCode.errorCode)
        }
        span.recordException(error)
        span.setStatus(StatusCode.ERROR)
      },
    )
  }

  /**
   * A fresh Settings is built on every call from the application's current API version and client
   * info.
   */
  private fun getSettings(): Settings {
    val apiVersion = app.vendorFactory.apiVersion
    val clientInfo = app.clientInfo

    return Settings(apiVersion, clientInfo)
  }

  /**
   * Logs out from every provider in the enum, not just the one used last.
   */
  private fun logoutFromSocialNetwork() {
    SocialLogin.Provider.entries.forEach {
      socialLogin.logout(it)
    }
  }

  private suspend fun passwordLogin(
    loginData: AVALoginData.PasswordLoginData,
    environmentDescriptor: EnvironmentDescriptor,
    traceId: String,
    loginModelDelegate: LoginModelDelegate,
  ): LoginFlowResult? {
    val crmService = environmentDescriptor.crmService
    // The diagnostic context is present only when the caller's coroutine context carries a
    // LoginDiagnosticContext; otherwise these updates are skipped.
    currentCoroutineContext()[LoginDiagnosticContext]?.updateUserInfo(loginData.userName, environmentDescriptor)
    currentCoroutineContext()[LoginDiagnosticContext]?.updateTraceId(traceId)

    val encryptedPassword = environmentDescriptor.encryption.encrypt(loginData.password)
    // Shadows the parameter, so everything after this line, including registration and platform
    // login, receives the encrypted password rather than the plain one.
    val loginData = loginData.copy(password = encryptedPassword)

    val crmUserResult = crmService.login(traceId, loginData.userName, encryptedPassword)
    currentCoroutineContext()[LoginDiagnosticContext]?.updateCrmLoginInfo(crmUserResult)

    // An empty account list means the user must finish registration first; versionId is passed as
    // null on this path.
    return if (crmUserResult.getAllAccountResults().isEmpty()) {
      continueRegistrationProcess(loginModelDelegate, loginData, crmUserResult.token, null, traceId)
    } else {
      selectAccountAndLoginToPlatform(loginModelDelegate, loginData, crmUserResult, traceId)
    }
  }

  /**
   * Each call builds a new RegistrationStep for the given environment. useMockPage follows the
   * debug preference forceDebugActionComplete, which is read at call time.
   */
  private fun registrationStep(
    environment: EnvironmentDescriptor,
  ): RegistrationStep {
    val forceDebugActionComplete = applicationPreferences.debugPreferences.forceDebugActionComplete.get()
    val accountDetailsLoader = LoginToSelectedAccountProcessImpl(
      environment = environment,
      preferences = applicationPreferences,
      appVersion = app.appVersion,
      socialLogin = socialLogin.socialTokenProvider,
    )
    val settings = getSettings()
    val registrationProcessUrlProvider = environment.registrationUrlProvider
    val registrationCallback = app.preferences.registrationStepPreference()
    val newDemoRegistrationProcess = CrmAccountRegistration(
      registrationUrlProvider = registrationProcessUrlProvider,
      useMockPage = forceDebugActionComplete,
      deviceIdProvider = registrationCallback,
    )
    return RegistrationStep(accountDetailsLoader, settings, newDemoRegistrationProcess)
  }

  private suspend fun selectAccountAndLoginToPlatform(
    loginModelDelegate: LoginModelDelegate,
    loginData: AVALoginData,
    crmAccountResult: CrmLoginResult,
    traceId: String,
  ): LoginFlowResult? {
    // The span covers only the wait for an account: it ends when the first account arrives, and
    // its scope is closed before the retry loop starts.
    val (span, scope) = OTELMobtr.startSpanAndMakeScope(spanName = AvaOTELSemantics.SpanName.SelectAccount,
    )
    LandabexLogger.log(LoginProcessDebugLog(TAG, "Selecting account"))
    // Started once, before the retry block, so each attempt after a failure receives the next
    // account the user picks. Runs in viewModelScope, not in loginJob, and is cancelled when the
    // calling login coroutine completes or is cancelled.
    val accountsList: List<CrmAccount> = crmAccountResult.accountList
    LandabexLogger.log(LoginProcessDebugLog(TAG, "Accounts: ${accountsList.size}"))
    val accountCollector = viewModelScope.launch(Dispatchers.IO) {
      constructAccountChannel(accountsList, crmAccountResult, this@LoginViewModel, loginModelDelegate)
    }
    // Ties the collector's lifetime to the calling login coroutine, so cancelling loginJob also
    // stops account delivery.
    currentCoroutineContext()[Job]?.invokeOnCompletion { accountCollector.cancel() }
    val resources = app.defaultConfigurationResources

    // For GATEWAY_INVALID_TOKEN the delegate gets a critical platform error and loginJob is
    // cancelled, which ends the retries. Every other failure is only shown, and the next attempt
    // waits for another account.
    val exceptionHandler =
      LoginCoroutineExceptionHandler(
        defaultResources = resources,
        errorType = LoginEventAvaLog.ErrorType.ERR_WHILE_CONNECTING_TO_GW,
        source = "Error while connecting to GW",
        loginProcessMessage = "LoginViewModel.selectAccountAndLoginToPlatform",
        forceThrowException = true,
        exceptionHandler = { throwable ->
          val error = LoginErrors.fetchError(throwable)
          if (error.errorCode == ErrorCode.GATEWAY_INVALID_TOKEN) {
            loginModelDelegate.onCriticalPlatformError(error)
            loginJob?.cancel()
          } else {
            loginModelDelegate.showError(throwable)
          }
        },
      )

    scope.close()
    // Every failed attempt is routed through the handler above, using the coroutine context of the
    // attempt that failed.
    return retryUntilSuccess({ exception -> exceptionHandler.handleException(currentCoroutineContext(), exception) }) {
      val accountResult = selectAccountChannel.receive().tradingAccount
      LandabexLogger.log(LoginProcessDebugLog(TAG, "Account selected"))

      // The isRecording check keeps later attempts from ending the same span a second time.
      if (span.isRecording) span.end()

      val environment: EnvironmentDescriptor = serverAddressDataHolder.environment()
      // A new login process is built per attempt, so each retry picks up the environment currently
      // held by serverAddressDataHolder.
      val selectAccountAndLoginToPlatform = LoginToSelectedAccountProcessImpl(
        environment = environment,
        preferences = applicationPreferences,
        appVersion = app.appVersion,
        socialLogin = socialLogin.socialTokenProvider,
      )

      val settings = getSettings()
      val autoLogin = selectAccountAndLoginToPlatform.autoLogin(
        selectedAccountId = accountResult.id,
        settings = settings,
        traceId = traceId,
        loginData = loginData,
        crmAccountResult = crmAccountResult,
      )

      // Passcode setup is awaited for social logins and for password logins with rememberMe.
      // Example: PasswordLoginData with rememberMe = false skips the wait, and SocialLoginData
      // always waits.
      if (loginData !is AVALoginData.PasswordLoginData || loginData.rememberMe) {
        waitPasscodeInitialization(loginModelDelegate)
      }

      LandabexLogger.log(LoginProcessDebugLog(TAG, "Login process finished"))

      return@retryUntilSuccess autoLogin
    }
  }

  /**
   * Tries CRM social login first. A non-null result from account selection is returned. An empty
   * account list, a null selection result, or a LoginError with WEBSERVICE_UNKNOWN_USER falls
   * through to registration with the social token, and any other LoginError is rethrown.
   */
  private suspend fun socialLogin(
    environment: EnvironmentDescriptor,
    traceId: String,
    loginData: AVALoginData.SocialLoginData,
    loginModelDelegate: LoginModelDelegate,
  ): LoginFlowResult? {
    val crmService = environment.crmService
    currentCoroutineContext()[LoginDiagnosticContext]?.updateUserInfo(null, environment)
    currentCoroutineContext()[LoginDiagnosticContext]?.updateTraceId(traceId)
    try {
      val crmAccountResult = crmService.socialLogin(traceId, loginData.socialProvider.id, loginData.socialToken)
      if (crmAccountResult.getAllAccountResults().isNotEmpty()) {
        selectAccountAndLoginToPlatform(loginModelDelegate, loginData, crmAccountResult, traceId)?.let { return it }
      }
    } catch (error: LoginError) {
      if (error.errorCode == ErrorCode.WEBSERVICE_UNKNOWN_USER) {
        // continue registration process with social account
      } else {
        throw error
      }
    }
    val avaMobileUnnamed = registrationStep(environment)
    return avaMobileUnnamed.registerAndLogin(loginModelDelegate, loginData.socialToken, loginData.socialProvider.id)
  }

  /**
   * The delegate receives the wait model on the Main dispatcher, then this coroutine suspends on
   * its own dispatcher until passcode setting reports that it has finished.
   */
  private suspend fun waitPasscodeInitialization(loginModelDelegate: LoginModelDelegate) {
    val passcodeWait = PasscodeWaitModel()
    withContext(Dispatchers.Main) {
      loginModelDelegate.waitPasscodeInitialization(passcodeWait)
    }
    passcodeWait.waitUntilPasscodeSettingIsFinished()
  }

  /**
   * A null token returns at once without cancelling the current loginJob.
   */
  fun continueRegistration(loginModelDelegate: LoginModelDelegate, token: String?, versionId: String?) {
    if (token == null) return
    val loginProcessExceptionHandler = getLoginProcessExceptionHandler(
      loginModelDelegate = loginModelDelegate,
      errorType = LoginEventAvaLog.ErrorType.ERR_DURING_REGISTRATION,
      errorSource = "LoginViewModel.continueRegistration",
    )
    val span = OTELMobtr.startSpan(spanName = AvaOTELSemantics.SpanName.LoginAfterRegistration,
    )
    loginJob?.cancel()
    loginJob = viewModelScope.launch(LoginDiagnosticContext(span) + Dispatchers.IO + loginProcessExceptionHandler) {
      LandabexLogger.log(LoginProcessDebugLog(TAG, "onContinueRegistration"))
      // The source marks this flow as OTHER, in contrast to REGISTRATION in onRegistrationStart
      // and LOGIN in the login entry points.
      currentCoroutineContext()[LoginDiagnosticContext]?.updateSource(Source.OTHER)

      val environment: EnvironmentDescriptor = serverAddressDataHolder.environment()
      val registrationStep = registrationStep(environment)

      val loginResult = registrationStep.continueRegistrationAndLogin(loginModelDelegate, token, versionId)

      if (loginResult != null) {
        onLoginFinished(loginResult)
      }
    }
  }

  fun onRegistrationStart(loginModelDelegate: LoginModelDelegate) {
    LandabexLogger.log(LoginProcessDebugLog(TAG, "onRegistrationStart"))
    val loginProcessExceptionHandler = getLoginProcessExceptionHandler(
      loginModelDelegate = loginModelDelegate,
      errorType = LoginEventAvaLog.ErrorType.ERR_DURING_REGISTRATION,
      errorSource = "LoginViewModel.onRegistrationStart",
    )
    val span = OTELMobtr.startSpan(spanName = AvaOTELSemantics.SpanName.LoginAfterRegistration)
    // Registration starts with no token, so registerAndLogin is called with only the delegate.
    loginJob = viewModelScope.launch(LoginDiagnosticContext(span) + Dispatchers.IO + loginProcessExceptionHandler) {
      LandabexLogger.log(RegistrationProcessDebugLog(TAG, "Registration: entered credentials"))
      currentCoroutineContext()[LoginDiagnosticContext]?.updateSource(Source.REGISTRATION)

      val environment: EnvironmentDescriptor = serverAddressDataHolder.environment()
      val registrationStep = registrationStep(environment)

      val loginResult = registrationStep.registerAndLogin(loginModelDelegate)

      if (loginResult != null) {
        onLoginFinished(loginResult)
      }
    }
  }

  fun onSocialLogin(loginModelDelegate: LoginModelDelegate, provider: SocialLogin.Provider) {
    LandabexLogger.log(LoginProcessDebugLog(TAG, "performSocialLogin"))
    // Loading is set before the job starts and is reset on every exit: null token, normal end, or
    // the completion callback below.
    _uiState.update { it.copy(loading = true) }
    loginJob?.cancel()
    // This when covers the two providers, so adding a provider needs a matching span name here.
    val spanName = when (provider) {
      SocialLogin.Provider.GOOGLE -> AvaOTELSemantics.SpanName.FullGoogleSocialLogin
      SocialLogin.Provider.FACEBOOK -> AvaOTELSemantics.SpanName.FullFacebookSocialLogin
    }
    val span = OTELMobtr.startSpan(spanName)
    // The span is made current only long enough for Context.current() below to capture it into the
    // coroutine context. The scope is closed right after launch.
    val scope = span.makeCurrent()
    val loginProcessExceptionHandler = getLoginProcessExceptionHandler(
      loginModelDelegate,
      LoginEventAvaLog.ErrorType.ERR_WHILE_LOGIN,
      "LoginViewModel.onSocialLogin, Social provider: ${provider.id}",
    )
    // No dispatcher is added, so this coroutine runs on viewModelScope's main-thread dispatcher,
    // where the provider's sign-in call is made.
    loginJob = viewModelScope.launch(
      LoginDiagnosticContext(span) + loginProcessExceptionHandler
        + Context.current().asContextElement(),
    ) {
      // A null token returns without calling the delegate or onLoginFinished.
      val socialLoginToken = socialLogin.socialLogin(provider) ?: run {
        _uiState.update { it.copy(loading = false) }
        return@launch
      }
      currentCoroutineContext()[LoginDiagnosticContext]?.updateSource(Source.LOGIN)
      val avaMobileUser = AVALoginData.SocialLoginData(provider, socialLoginToken)
      val environment: EnvironmentDescriptor = serverAddressDataHolder.environment()
      val loginResult = socialLogin(environment, traceIdGenerator.generateTraceId(), avaMobileUser, loginModelDelegate)
      if (loginResult != null) {
        onLoginFinished(loginResult)
      } else {
        // A null result here comes from selection or registration returning null, and is reported
        // to the delegate as a cancelled registration.
        loginModelDelegate.onRegistrationCanceled()
      }
      _uiState.update { it.copy(loading = false) }
      span.end()
    }
    // This also runs on cancellation or failure, so the spinner cannot stay on when the job ends
    // abnormally.
    loginJob?.invokeOnCompletion { _uiState.update { it.copy(loading = false) } }
    scope.close()
  }

  fun onSocialLogout() {
    logoutFromSocialNetwork()
  }

  fun performLogin(
    loginModelDelegate: LoginModelDelegate,
    avaMobileUser: AVALoginData.PasswordLoginData,
  ) {
    LandabexLogger.log(LoginProcessDebugLog(TAG, "performLogin"))
    val span =
      OTELMobtr.tracer.spanBuilder("PasswordLogin").startSpan().apply {
        setAttribute(SemanticAttributes.ENDUSER_ID, avaMobileUser.userName)
      }
    val scope = span.makeCurrent()
    val loginProcessExceptionHandler = getLoginProcessExceptionHandler(
      loginModelDelegate = loginModelDelegate,
      errorType = LoginEventAvaLog.ErrorType.ERR_WHILE_LOGIN,
      errorSource = "LoginViewModel.performLogin",
    )
    loginJob?.cancel()
    loginJob = viewModelScope.launch(
      LoginDiagnosticContext(span) + Dispatchers.IO + loginProcessExceptionHandler
        + Context.current().asContextElement(),
    ) {
      currentCoroutineContext()[LoginDiagnosticContext]?.updateSource(Source.LOGIN)
      val environmentDescriptor: EnvironmentDescriptor = serverAddressDataHolder.environment()
      // A new trace id is generated for each performLogin call and is shared by every CRM and
      // platform call in that attempt.
      val loginResult = passwordLogin(avaMobileUser, environmentDescriptor, traceIdGenerator.generateTraceId(), loginModelDelegate)
      if (loginResult != null) {
        span.end()
        // onLoginFinished is switched to Main because this coroutine runs on IO.
        withContext(Dispatchers.Main) {
          onLoginFinished(loginResult)
        }
      }
    }
    scope.close()
  }

  override fun onCleared() {
    super.onCleared()
    // Cancelling the channel makes a pending send or receive in the account collector or the
    // selection loop fail with cancellation instead of staying suspended.
    selectAccountChannel.cancel()
    loginJob?.cancel()
  }

  data class UiState(val loading: Boolean)
  data class SelectAccountResult(val tradingAccount: CrmAccountResult)

  companion object {
    /**
     * The class reference itself serves as the log tag for every debug log in this view model.
     */
    private val TAG = LoginViewModel::class
  }
}
