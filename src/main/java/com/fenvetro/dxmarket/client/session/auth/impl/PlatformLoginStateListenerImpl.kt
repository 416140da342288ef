/*
 * Drives a platform login from transport session events and reports lost or reset sessions through
 * one failure callback. When the session becomes active, it registers the auth listener with the
 * transport's auth manager, unpacks the login data and runs the login action. onLoginSuccess and
 * onLoginFailed only forward to the transport's actions.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.application.auth.AuthListener
import com.fenvetro.dxmarket.client.session.transport.Transport

class PlatformLoginStateListenerImpl(
    private val transport: Transport,
    private val authListener: AuthListener,
    private val data: PlatformLoginData,
    private val onFailure: (Exception) -> Unit
) : PlatformLoginStateListener {
    override fun onLoginSuccess() {
        transport.transportApi.actions.onLoginSuccess()
    }

    override fun onLoginFailed() {
        transport.transportApi.actions.onLoginFailed()
    }

    override fun onSessionActive() {
        val authManager = transport.authManager
        authManager.addAuthListener(authListener)
        // The third component of the login data is not used by the login action
        val (credentialsTO, email, _, password, rememberPassword, applicationFeatures) = data
        transport.transportApi.actions.loginAction(
            authManager,
            credentialsTO,
            password,
            rememberPassword,
            email,
            applicationFeatures.toTypedArray()
        ) {
            // Runs if the login action's disconnect listener fires, and is reported as a gateway
            // loss rather than with the transport-level codes used below.
            onFailure(
                SessionCreationException(
                    SessionErrorCode.GATEWAY_NO_CONNECTION,
                    "login action: disconnect listener was fired"
                )
            )
        }
    }

    /**
     * Inactive and reset sessions both end session creation through onFailure and differ only in
     * their error code.
     */
    override fun onSessionInactive() {
        onFailure(
            SessionCreationException(
                SessionErrorCode.TRANSPORT_NO_CONNECTION,
                "Session is inactive"
            )
        )
    }

    override fun onSessionReset() {
        onFailure(
            SessionCreationException(
                SessionErrorCode.TRANSPORT_SESSION_RESET,
                "Session reset"
            )
        )
    }
}
