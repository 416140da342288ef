/*
 * Runs the gateway login for one trading server and returns what the session needs to continue. It
 * opens a "GatewayLogin" span under the caller's span and builds a state holder from the
 * credentials. It then creates a transport, connects it on the given dispatcher and suspends until
 * authentication finishes. It rejects any whitelabel outside the supported list. On success the
 * result bundles the auth action, its whitelabel, the transport and the state holder. On failure
 * the error is recorded on the span, the transport is disconnected unless the coroutine was
 * cancelled, and the exception is rethrown.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter
import com.fenvetro.dxmarket.api.authentication.AuthResultTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.application.auth.AuthActionWithResult
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.session.objects.LoginInfoImpl
import com.fenvetro.dxmarket.client.session.objects.TradingServerAddress
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener
import com.fenvetro.dxmarket.client.session.transport.Transport
import com.fenvetro.mobtr.model.Synchronizer

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context
import io.opentelemetry.context.Scope

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class PlatformLoginStepImpl(
    private val uiScope: CoroutineDispatcher,
    private val transportFactory: TransportFactory,
    private val synchronizerProvider: (SynchronizerErrorListener) -> Synchronizer,
) : PlatformLoginStep {

    private val tracer: Tracer = GlobalOpenTelemetry.get().getTracer("APP", "0.0.1")
    /**
     * Written by platformLogin before connect runs, so that connect's catch and finally blocks can
     * record on the span of the current login.
     */
    private var loginSpan: Span? = null

    override suspend fun platformLogin(
        tradingServerAddress: TradingServerAddress,
        platformLoginData: PlatformLoginData,
        parentSpan: Span
    ): PlatformResult {
        val loginSpan = tracer.spanBuilder("GatewayLogin")
            .setParent(Context.current().with(parentSpan))
            .startSpan()
        val scope = Scope.noop()
        this.loginSpan = loginSpan
        val stateHolder: ApplicationStateHolder =
            createApplicationStateHolder(platformLoginData.credentialsTO)

        // The span is made current only while the transport is created, and the scope closes as
        // soon as use returns.
        val transport: Transport = loginSpan.makeCurrent().use {
            transportFactory.createTransport(
                stateHolder,
                { authManager: AuthManager -> AuthManagerSynchronizer(authManager) },
                synchronizerProvider
            )
        }

        // Returns only if authentication succeeded and the whitelabel was accepted, because every
        // failure is rethrown, so the code below runs only on success.
        val authActionWithResult =
            connect(tradingServerAddress, transport, platformLoginData, scope)

        // The visitor must visit the auth result inside also before run reads its whitelabel.
        return GetWhitelabelVisitor()
            .also { authActionWithResult.visit(it) }
            .run {
                val whitelabelName: WhitelabelName = whitelabel
                scope.close()
                loginSpan.end()
                PlatformResult(
                    loginPlatformResult = authActionWithResult,
                    whitelabel = whitelabelName,
                    transport = transport,
                    stateHolder = stateHolder
                )
            }
    }

    private fun createApplicationStateHolder(credentialsTO: CredentialsTO): ApplicationStateHolder {
        return object : ApplicationStateHolder(
            LoginInfoImpl(credentialsTO)
        ) {}
    }

    private suspend fun connect(
        serverAddress: TradingServerAddress, transport: Transport,
        platformLoginData: PlatformLoginData, spanScope: Scope
    ): AuthActionWithResult {
        // Gets the authentication outcome, and also receives errors reported by the connection
        // state listener through onError.
        val authListener = AuthListenerImpl()
        val connectionStateListener = PlatformLoginStateListenerImpl(
            transport,
            authListener,
            platformLoginData,
            authListener::onError
        )
        // Registered before connect so that no state change raised during connection is missed.
        transport.addConnectionStateListener(connectionStateListener)
        return try {
            withContext(uiScope) {
                transport.connect(
                    serverAddress
                )
            }
            // Suspends until the auth listener reports a result or an error, and an error surfaces
            // here as an exception.
            val authActionWithResult = authListener.awaitAuthenticationFinished()
            connectionStateListener.onLoginSuccess()
            authActionWithResult.also {
                // Throws inside the try, so a whitelabel mismatch still marks the span as failed,
                // calls onLoginFailed and disconnects before being rethrown.
                throwLoginErrorIfWhiteLabelIsNotSupported(
                    supportedWhiteLabels = platformLoginData.supportedWhiteLabels, it
                )
            }
        } catch (e: Exception) {
            loginSpan?.recordException(e)
            loginSpan?.setStatus(StatusCode.ERROR)
            val exception = e.cause
            connectionStateListener.onLoginFailed()

            // A cancellation is rethrown without calling disconnect.
            if (e is CancellationException) {
                throw e
            }

            transport.disconnect()
            throw e
        } finally {
            // Runs on both success and failure, so neither listener stays attached to the
            // transport after this login attempt.
            transport.removeConnectionStateListener(connectionStateListener)
            transport.getAuthManager().removeAuthListener(authListener)
            loginSpan?.end()
            spanScope.close()
        }
    }

    private fun throwLoginErrorIfWhiteLabelIsNotSupported(
        supportedWhiteLabels: List<String>,
        it: AuthActionWithResult
    ) {
        it.visit(
            object : AuthActionVisitorAdapter() {
                // Only the login-with-result action is checked here.
                override fun processLoginWithResult(
                    credentialsTO: CredentialsTO,
                    authResultTO: AuthResultTO?
                ) {
                    val whiteLabel = authResultTO?.data?.whiteLabel
                    // A null result, null data or null whitelabel is never in the list, so it is
                    // rejected; with supported ["a"], a returned "b" also throws.
                    if (whiteLabel !in supportedWhiteLabels) {
                        throw SessionCreationException(
                            sessionErrorCode = SessionErrorCode.WL_NOT_SUPPORTED,
                            message = "mismatched WhiteLabels"
                        )
                    }
                }
            },
        )
    }
}
