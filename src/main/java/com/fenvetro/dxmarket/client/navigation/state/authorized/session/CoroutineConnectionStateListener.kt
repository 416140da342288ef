/*
 * Lets a coroutine suspend until the session becomes active by turning connection callbacks into
 * signals on a one-slot channel. onSessionActive puts a signal in, and awaitConnectionEstablished
 * consumes one. onSessionInactive closes the channel with a SessionRestorationException, so
 * waiters fail instead of hanging.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.session

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.net.ConnectionStateListener
import com.fenvetro.dxmarket.client.session.auth.error.GeneralLoginError

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

internal class CoroutineConnectionStateListener : ConnectionStateListener {

    /**
     * Capacity 1 keeps one pending signal, so an activation that happens before the wait is not
     * lost. Further trySend calls fail quietly while the slot is full.
     */
    private val connectionEstablishedState = Channel<Unit>(1)

    suspend fun awaitConnectionEstablished() {
        connectionEstablishedState.receiveAsFlow().first()
    }

    override fun onSessionActive() {
        if (!connectionEstablishedState.isClosedForSend) {
            connectionEstablishedState.trySend(Unit)
        }
    }

    override fun onSessionReset() {
        // do nothing
    }

    override fun onSessionInactive() {
        if (!connectionEstablishedState.isClosedForSend) {
            connectionEstablishedState.close(
                SessionRestorationException(
                    GeneralLoginError(
                        errorCode = ErrorCode.TRANSPORT_NO_CONNECTION,
                        underlyingErrorMessage = "Session is inactive"
                    )
                )
            )
        }
    }
}
