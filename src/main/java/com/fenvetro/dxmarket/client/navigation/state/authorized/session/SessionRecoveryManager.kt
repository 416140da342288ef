/*
 * Restores a transport session by resuming it and suspending until the connection and then
 * authentication report completion, then calls the caller's onRecovered callback.
 * tryRecoverSession is the entry point: it returns straight to onRecovered when the transport is
 * already active, and otherwise runs recoverCurrentSessionConnection with new listeners. Any
 * failure becomes a LoginError for handleLoginError, which detaches both listeners and then either
 * passes an invalid-token error to onRecoveryFailed or rethrows it.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.session

import com.fenvetro.dxmarket.client.application.auth.AuthListener
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.session.auth.impl.AuthListenerImpl
import com.fenvetro.dxmarket.client.session.transport.Transport
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog

class SessionRecoveryManager {

    companion object {
        private val TAG = SessionRecoveryManager::class
    }

    /**
     * The listeners are removed before the branch, so a failed attempt leaves neither attached to
     * the transport, whatever the error code.
     */
    private suspend fun handleLoginError(
        transport: Transport,
        connectionStateListener: CoroutineConnectionStateListener,
        authCredentialsLoginListener: AuthListener,
        error: LoginError,
        onRecoveryFailed: suspend (LoginError) -> Unit
    ) {
        transport.removeConnectionStateListener(connectionStateListener)
        transport.authManager.removeAuthListener(authCredentialsLoginListener)
        // Only GATEWAY_INVALID_TOKEN reaches onRecoveryFailed; any other code is thrown as the
        // LoginError itself to the caller of tryRecoverSession.
        when (error.errorCode) {
            ErrorCode.GATEWAY_INVALID_TOKEN -> {
                LandabexLogger.log(LoginProcessDebugLog(TAG, "Token has expired, trying to recovery with a full relogin ${error.errorCode.errorCode}"))
                onRecoveryFailed(error)
            }

            else -> throw error
        }
    }

    private suspend fun recoverCurrentSessionConnection(
        transport: Transport,
        connectionStateListener: CoroutineConnectionStateListener,
        authCredentialsLoginListener: AuthListenerImpl
    ) {
        // The auth listener is added before resume() and the connection listener after it; each is
        // removed as soon as its await returns, so on success neither stays registered.
        transport.authManager.addAuthListener(authCredentialsLoginListener)
        transport.resume()
        transport.addConnectionStateListener(connectionStateListener)

        LandabexLogger.log(LoginProcessDebugLog(TAG, "Await establishing connection with gateway"))
        // Connection is awaited before authentication; if either wait throws, the listeners are
        // still attached and the catch blocks in tryRecoverSession remove them.
        connectionStateListener.awaitConnectionEstablished()
        transport.removeConnectionStateListener(connectionStateListener)
        authCredentialsLoginListener.awaitAuthenticationFinished()
        transport.authManager.removeAuthListener(authCredentialsLoginListener)
    }

    suspend fun tryRecoverSession(
        transport: Transport,
        onRecovered: suspend () -> Unit,
        onRecoveryFailed: suspend (LoginError) -> Unit
    ) {
        // An active transport needs no recovery, so no listeners are created or registered.
        if (transport.isActive()) {
            onRecovered()
            return
        }
        val connectionStateListener = CoroutineConnectionStateListener()
        val authCredentialsLoginListener = AuthListenerImpl()
        try {
            recoverCurrentSessionConnection(transport, connectionStateListener, authCredentialsLoginListener)
            onRecovered()
            LandabexLogger.log(LoginProcessDebugLog(TAG, "Session recovery finished"))
        } catch (error: SessionRestorationException) {
            // This case must precede the Throwable case because SessionRestorationException is a
            // subclass; its carried loginError is used as it is.
            handleLoginError(
                transport,
                connectionStateListener,
                authCredentialsLoginListener,
                error.loginError,
                onRecoveryFailed
            )
        } catch (error: Throwable) {
            // This also catches failures thrown by onRecovered, since it runs inside the try;
            // LoginErrors.fetchError maps them to a LoginError.
            handleLoginError(
                transport,
                connectionStateListener,
                authCredentialsLoginListener,
                LoginErrors.fetchError(error),
                onRecoveryFailed
            )
        }
    }
}
