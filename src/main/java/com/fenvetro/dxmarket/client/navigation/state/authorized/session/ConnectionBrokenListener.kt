/*
 * Watches authentication results and exposes a stream of booleans telling whether the connection
 * counts as broken. The flag starts false, and a successful login resets it. A failed login is
 * turned into a login error and reported through the supplied callback. It then raises the flag,
 * unless the error means there is no transport connection. clear() lowers the flag from outside,
 * and the progress callbacks are ignored.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.session

import com.fenvetro.dxmarket.api.authentication.AuthActionTO
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter
import com.fenvetro.dxmarket.api.authentication.AuthResultTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.application.auth.AuthActionWithResult
import com.fenvetro.dxmarket.client.application.auth.AuthListener
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.session.auth.error.GeneralLoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.VersionNotSupported
import com.fenvetro.dxmarket.client.session.auth.impl.SessionErrorCode
import com.fenvetro.dxmarket.client.session.objects.getParametersArray
import com.fenvetro.dxmarket.client.session.objects.sessionErrorCode

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ConnectionBrokenListener(private val logConnectionError: (LoginError, String) -> Unit) : AuthListener {

    /**
     * Replays its latest value to new subscribers, so a late observer still sees the current
     * state.
     */
    private val brokenConnection = BehaviorSubject.createDefault(false)

    val connectionObservable: Observable<Boolean> = brokenConnection

    fun clear() {
        brokenConnection.onNext(false)
    }

    override fun hideProgress(action: AuthActionTO?) {
    }

    override fun showProgress(action: AuthActionTO?) {
    }

    /**
     * Only login results are handled here; other actions are left to the adapter.
     */
    override fun onActionPerformed(actionWithResult: AuthActionWithResult) {
        actionWithResult.visit(object : AuthActionVisitorAdapter() {
            override fun processLoginWithResult(credentials: CredentialsTO, result: AuthResultTO) {
                if (result.isSuccessful) {
                    brokenConnection.onNext(false)
                } else {
                    // The session error code picks the error kind. VERSION_NOT_SUPPORTED builds a
                    // VersionNotSupported carrying the first error parameter, or null when there
                    // is none. Any other code gives a GeneralLoginError.
                    val sessionErrorCode = result.data.error.sessionErrorCode()
                    val loginError = when (sessionErrorCode) {
                        SessionErrorCode.VERSION_NOT_SUPPORTED -> {
                            val paramsArray = result.data.error.getParametersArray().firstOrNull()
                            VersionNotSupported(
                                ErrorCode.GATEWAY_VERSION_NOT_SUPPORTED,
                                Throwable(message = "Auth action failure, ${result.data.error.message}"),
                                paramsArray
                            )
                        }
                        else -> GeneralLoginError(
                            sessionErrorCode = result.data.error.sessionErrorCode(),
                            underlyingError = Throwable(message = "Auth action failure, ${result.data.error.message}")
                        )
                    }

                    // Errors with code TRANSPORT_NO_CONNECTION are neither logged nor flagged, so
                    // the stream keeps its previous value.
                    if (loginError.errorCode != ErrorCode.TRANSPORT_NO_CONNECTION) {
                        logConnectionError(loginError, "ConnectionBrokenListener")
                        brokenConnection.onNext(true)
                    }
                }
            }
        })
    }
}
