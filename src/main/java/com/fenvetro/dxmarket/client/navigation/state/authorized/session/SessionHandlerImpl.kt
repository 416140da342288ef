/*
 * Keeps an authorized session alive across pause, resume and connection loss, and exposes the
 * current login result, transport API, token stream and event performers to callers. The current
 * session lives in the loginResult subject: the transport getter, state and currentConnection read
 * it, and updateSession swaps it along with rxTransportApi. One sessionRecoveryJob slot holds the
 * latest pause, resume, reconnect or relogin coroutine, and isLoading reads it, so actions wrapped
 * by actionDecoratorFactory wait for sessionUpdateCount to change. onPause detaches listeners and
 * pauses the transport, and onResume waits for that pause, recovers the session and rewires
 * observers. Failures go either to the error listener or to a relogin through reloginAction.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.session

import com.fenvetro.dxmarket.client.actions.Action
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.navigation.coordinators.LoginErrorListener
import com.fenvetro.dxmarket.client.navigation.coordinators.TokenAppData
import com.fenvetro.dxmarket.client.navigation.state.LoginDiagnosticContext
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.Source
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGenerator
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.api.getAutoLoginPerformer
import com.fenvetro.dxmarket.client.session.api.mobtr.MobtrRxTransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.session.lo.EmptyErrorListener
import com.fenvetro.dxmarket.client.session.transport.Transport
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.dxmarket.client.util.language.impl.MyAvaPageLanguageProvider
import com.fenvetro.dxmarket.client.util.language.impl.SystemLanguageProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessErrorAvaLog
import io.opentelemetry.context.Context
import io.opentelemetry.extension.kotlin.asContextElement
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Actions are queued by decorator in case of connection recovery
 */

class SessionHandlerImpl(
    initLoginResult: LoginFlowResult,
    private val preferences: ApplicationPreferences,
    private val authorizedProcessorList: List<AndroidEventProcessor.EventListener>,
    private val loginErrorListener: LoginErrorListener,
    private val logConnectionError: (LoginFlowResult, LoginError, String) -> Unit,
    private val languageProvider: LanguageProvider,
    private val traceIdGenerator: TraceIdGenerator,
    private val reloginAction: suspend (SessionHandler, String) -> LoginFlowResult?
) : SessionHandler {

    /**
     * Always follows the latest loginResult value, so it points to a new transport after
     * updateSession; code that must keep one transport across a suspension copies it into a local
     * first.
     */
    private val transport: Transport
        get() = currentConnection().transport

    private val sessionRecoveryHelper = SessionRecoveryManager()

    /**
     * Holds the most recently launched pause, resume, reconnect or relogin coroutine; reLogin,
     * onResume and the disconnect branch overwrite it without cancelling the old job, and only
     * onPause cancels it first.
     */
    private var sessionRecoveryJob: Job? = null
    /**
     * Same job as the pause launched by onPause, kept so onResume can tell a pending pause apart
     * from a running recovery and join it; it is never reset, and joining a finished job returns
     * at once.
     */
    private var pauseJob: Job? = null
    private fun forceRelogin(source: String) {
        // Skips the relogin while any job in sessionRecoveryJob is active, so a connection event
        // does not start a relogin on top of a running one.
        if (sessionRecoveryJob?.isActive != true) {
            reLogin(source)
        }
    }

    /**
     * Declared before tokenObservable because Kotlin runs property initializers in order and
     * initTokenObservable reads this property.
     */
    override var rxTransportApi: RxTransportApi = createTransportApi(initLoginResult)
        private set
    override val tokenObservable: Observable<String> = initTokenObservable()
    /**
     * Seeded with the initial result, so currentConnection's non-null assertion holds from
     * construction on and new subscribers get the current session immediately.
     */
    override val loginResult: BehaviorSubject<LoginFlowResult> = BehaviorSubject.createDefault(initLoginResult)

    /**
     * Reports broken connections with whichever login result is current when the error arrives.
     */
    private val brokenConnectionListener = ConnectionBrokenListener { loginError, source ->
        logConnectionError(currentConnection(), loginError, source)
    }

    /**
     * Holds the connection and token subscriptions; cleared on every rewire, on pause and on
     * session finish so old subscriptions do not stack up.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Serializes transport.pause() and transport.resume(), so a resume started by a disconnect
     * cannot overlap a pause in flight.
     */
    private val mutex = Mutex()

    private fun currentConnection(): LoginFlowResult = loginResult.value!!

    /**
     * Added to the onResume coroutine context; it logs only when the throwable is a
     * CancellationException.
     */
    private fun sessionRecoveryExceptionHandler(): CoroutineContext = CoroutineExceptionHandler { _, throwable ->
        if (throwable is CancellationException) {
            LandabexLogger.log(LoginProcessErrorAvaLog(TAG, "Session recovery: cancelled", throwable))
        }
    }

    /**
     * Each access builds a new chain: every loginResult emission, including the current value on
     * subscribe, registers the authorized listeners on that session's event processor and emits
     * the authorized performers followed by that processor's performer. With two authorized
     * listeners, each emission is a list of three performers.
     */
    override val eventPerformerObservable: Observable<List<UIEventPerformer>>
        get() = authorizedProcessorList.map {
            it.performer
        }.let { listeners ->
            loginResult.map {
                it.eventProcessor
            }.doOnNext {
                // Runs once per subscriber per emission, so each subscription registers the
                // listeners again.
                it.addListeners(authorizedProcessorList)
            }.map {
                listeners + it.performer
            }
        }

    /**
     * Takes the result as a parameter instead of reading loginResult, so it can run during
     * construction before loginResult is initialized.
     */
    private fun createTransportApi(loginFlowResult: LoginFlowResult): RxTransportApi {
        return MobtrRxTransportApi(
            transportApi = loginFlowResult.transport.transportApi,
            systemLanguage = SystemLanguageProvider,
            myAvaPagesLanguageProvider = MyAvaPageLanguageProvider(preferences, languageProvider)
        )
    }

    private fun initTokenObservable() =
        rxTransportApi.crmTokens.map { token -> token.token.value }

    /**
     * True while any job in sessionRecoveryJob runs, including a pause, so actions are also
     * deferred during onPause's teardown.
     */
    override val isLoading get() = sessionRecoveryJob?.isActive == true

    /**
     * Queued actions wait on sessionUpdateCount, which every session update increments.
     */
    private val sessionUpdateCount = MutableStateFlow(0)

    // While a recovery is running, the action waits for the next session update and then runs on the main thread.
    override val actionDecoratorFactory: ActionDecoratorFactory
        get() = ActionDecoratorFactory { action ->
            Action { callback ->
                val seenUpdate = sessionUpdateCount.value
                // The counter is read before this check so an update landing between the check and
                // the wait is not missed: with 3 captured and recovery bumping it to 4 first,
                // first returns at once.
                if (!isLoading) {
                    action.execute(callback)
                } else {
                    coroutineScope.launch {
                        // If recovery ends without an increment, the action keeps waiting for a
                        // later updateSession or successful recovery.
                        sessionUpdateCount.first { it != seenUpdate }
                        // Deferred actions run on the main dispatcher, whereas the direct path
                        // runs on the caller's thread.
                        withContext(Dispatchers.Main) {
                            action.execute(callback)
                        }
                    }
                }
            }
        }

    private fun handleConnectionError(error: LoginError, source: String) {
        val isPersisted = preferences.persistedData is TokenAppData

        // GATEWAY_INVALID_TOKEN with non-token persisted data starts a relogin; the same code with
        // a saved TokenAppData, or any other code, is logged, passed to onLoginFailed and to the
        // error listener.
        if (error.errorCode == ErrorCode.GATEWAY_INVALID_TOKEN && !isPersisted) {
            reLogin("relogin by ErrorCode.GATEWAY_INVALID_TOKEN, but failed")
        } else {
            logConnectionError(currentConnection(), error, source)
            currentConnection().transport.transportApi.actions.onLoginFailed()
            loginErrorListener.handleException(error, false)
        }
    }

    private fun observeDataAfterConnectionEstablished(source: String) {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "observeDataAfterConnectionEstablished"))
        // Cleared first so calling this again after resume or updateSession replaces, rather than
        // adds to, the earlier subscriptions.
        disposable.clear()
        // Any handshake error starts a relogin directly, using the log text as the relogin source.
        transport.authManager.errorListener = HandshakeErrorListenerImpl { _, log ->
            reLogin(log)
        }

        transport.authManager.addAuthListener(brokenConnectionListener)
        // True forces a relogin unless a job is active; false launches a transport resume under
        // the mutex and stores it as sessionRecoveryJob, making isLoading true meanwhile.
        disposable.add(brokenConnectionListener.connectionObservable.subscribe { connected ->
            if (connected) {
                forceRelogin(source)
            } else {
                sessionRecoveryJob = coroutineScope.launch { mutex.withLock { transport.resume() } }
            }
        })
        // Uses the current rxTransportApi, so after updateSession it follows the new session's
        // tokens; each token is saved into persisted data with its update time, and only its last
        // four characters are logged.
        disposable.add(initTokenObservable().subscribe { token ->
            preferences.persistedData = preferences.persistedData.withToken(token)
            preferences.debugPreferences.tokenUpdatedTime.set(Calendar.getInstance().time.toString())
            LandabexLogger.log(
                LoginProcessDebugLog(
                    TAG,
                    "Current token is ...${token.takeLast(4)}"
                )
            )
        })
    }

    private fun reLogin(source: String) {
        // The scope makes the span current on this thread long enough for Context.current() below
        // to capture it into the coroutine.
        val (span, scope) = OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.SessionRelogin)
        LandabexLogger.log(LoginProcessDebugLog(TAG, "trying to relogin"))
        sessionRecoveryJob = coroutineScope.launch(
            Dispatchers.IO + LoginDiagnosticContext(span) +
                    Context.current().asContextElement()
        ) {
            // Marks this attempt as a restore and gives it a fresh trace id before reloginAction
            // runs.
            this.coroutineContext[LoginDiagnosticContext]
                ?.updateSource(Source.RESTORE)
            this.coroutineContext[LoginDiagnosticContext]
                ?.updateTraceId(traceIdGenerator.generateTraceId())
            // A null result leaves the session unchanged; a non-null one goes through
            // updateSession, which also releases deferred actions.
            reloginAction.invoke(this@SessionHandlerImpl, source)?.let(::updateSession)
            span.end()
        }
        // Closed on the calling thread right after launch, since the scope belongs to this thread
        // and the coroutine already carries the captured context.
        scope.close()
    }

    override fun onPause() {
        // Stops any running recovery or relogin first, so it cannot rewire listeners after the
        // pause.
        sessionRecoveryJob?.cancel()
        LandabexLogger.log(LoginProcessDebugLog(TAG, "Pausing transport"))
        disposable.clear()
        // Storing the pause job here makes isLoading() true until pause completes. Until then,
        // onResume() waits for it.
        sessionRecoveryJob = coroutineScope.launch {
            // Copies the transport once so all teardown steps and the pause act on the same
            // connection even if loginResult changes meanwhile.
            val transport = transport
            // Detaching the auto-login performer, error listener and broken-connection listener
            // keeps the paused transport from triggering relogins.
            transport.authManager.autoLoginPerformer = null
            transport.authManager.errorListener = EmptyErrorListener()
            transport.authManager.removeAuthListener(brokenConnectionListener)
            brokenConnectionListener.clear()
            mutex.withLock { transport.pause() }
        }
        pauseJob = sessionRecoveryJob
    }

    override fun onResume() {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "onResume"))
        val pendingPause = pauseJob
        // Returns when a recovery or relogin is running; a still-running pause does not block,
        // since the new job joins it.
        if (sessionRecoveryJob?.isActive == true && sessionRecoveryJob !== pendingPause) return

        val span = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.SessionRelogin)

        sessionRecoveryJob =
            coroutineScope.launch(
                Dispatchers.IO + LoginDiagnosticContext(span) + sessionRecoveryExceptionHandler()
            ) {
            try {
                // Waits for the pause to finish so resume never overlaps teardown; a completed or
                // absent job does not wait.
                pendingPause?.join()
                val transport = transport

                // currentTypeProvider reads the selected account type from loginResult each time
                // it is invoked, not once here.
                transport.authManager.autoLoginPerformer = transport.getAutoLoginPerformer(
                    preferences,
                    currentTypeProvider = { loginResult.value?.selectedAccount?.type }
                )

                // A successful recovery bumps sessionUpdateCount, releasing deferred actions; a
                // failure goes through handleConnectionError, which may relogin or report.
                sessionRecoveryHelper.tryRecoverSession(
                    transport = transport,
                    onRecovered = {
                        sessionUpdateCount.update { it + 1 }
                    },
                    onRecoveryFailed = { loginError ->
                        LandabexLogger.log(
                            LoginProcessDebugLog(
                                TAG,
                                "tryRecoverSession"
                            )
                        )
                        handleConnectionError(loginError, "SessionRecoveryManager")
                    }
                )
                // Runs after tryRecoverSession returns, whether it recovered or failed, unless it
                // threw.
                observeDataAfterConnectionEstablished("SessionHandlerImpl.sessionRecoveryJob")
            } catch (e: Exception) {
                if (e is CancellationException) {
                    LandabexLogger.log(LoginProcessErrorAvaLog(TAG, "Session recovery: cancelled", e))
                } else {

                    LandabexLogger.log(LoginProcessErrorAvaLog(TAG, "Session recovery", e))
                    // Non-cancellation failures become a LoginError; with the sorry page enabled
                    // they are reported, otherwise a relogin replaces this job in
                    // sessionRecoveryJob.
                    val loginError = LoginErrors.fetchError(e)
                    if (loginErrorListener.sorryPageEnabled) {
                        handleConnectionError(
                            loginError,
                            "SessionHandlerImpl, loginErrorListener.sorryPageEnabled is true"
                        )
                    } else {
                        LandabexLogger.log(LoginProcessDebugLog(TAG, "catch exception"))
                        reLogin("SessionHandlerImpl, loginErrorListener.sorryPageEnabled is false, relogin")
                    }
                }
            }
        }
    }

    override fun sessionFinish() {
        val transport = transport
        // Does nothing unless the transport reports it is started.
        if (transport.isStarted) {
            LandabexLogger.log(LoginProcessDebugLog(TAG, "Session finish"))
            // Logout goes through the auth manager, so it is sent before that manager is destroyed
            // and the transport disconnected.
            rxTransportApi.actions.logout(
                transport.authManager
            )

            transport.authManager.destroy()

            // Removes listeners from the session's performer, every authorized performer and the
            // event processor, undoing what eventPerformerObservable registered.
            currentConnection().eventProcessor.performer.removeAllListeners()
            authorizedProcessorList.map { it.performer }.forEach {
                it.removeAllListeners()
            }
            currentConnection().eventProcessor.removeListeners()
            disposable.clear()
            transport.disconnect()
        }
    }

    override fun updateSession(newLoginResult: LoginFlowResult) {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "update session"))
        // Clears the old session's state before publishing the new one; eventPerformerObservable
        // subscribers then receive the new processor's performers.
        loginResult.value?.state?.clear()
        loginResult.onNext(newLoginResult)
        // Must follow onNext and precede observeDataAfterConnectionEstablished: the transport
        // getter reads loginResult, and the token subscription reads rxTransportApi.
        rxTransportApi = createTransportApi(newLoginResult)
        sessionUpdateCount.update { it + 1 }
        observeDataAfterConnectionEstablished("SessionHandlerImpl.updateSession")
    }

    override val state: ApplicationStateHolder get() = currentConnection().state

    companion object {
        /**
         * Log tag shared by every log entry from this class.
         */
        private val TAG: KClass<SessionHandler> = SessionHandler::class
    }
}
