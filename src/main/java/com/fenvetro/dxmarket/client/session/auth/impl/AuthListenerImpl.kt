/*
 * Turns login outcomes into a one-shot handoff for a suspended caller. onActionPerformed inspects
 * each auth action through a visitor: a successful login is put into a one-slot channel, while a
 * failed one closes the channel with a SessionCreationException built from the server error.
 * awaitAuthenticationFinished suspends until the first result arrives, throws the exception the
 * channel was closed with, or gives up after 30 seconds.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.api.authentication.AuthActionTO
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter
import com.fenvetro.dxmarket.api.authentication.AuthResultTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.application.auth.AuthActionWithResult
import com.fenvetro.dxmarket.client.application.auth.AuthListener
import com.fenvetro.dxmarket.client.session.objects.getParametersArray
import com.fenvetro.dxmarket.client.session.objects.sessionErrorCode
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class AuthListenerImpl : AuthListener {
    /**
     * Capacity is 1, so trySend fails rather than suspends when the slot is full; a second success
     * sent before the first is received is dropped.
     */
    private val channel = Channel<AuthActionWithResult>(1)

    override fun showProgress(`object`: AuthActionTO) {}

    override fun hideProgress(`object`: AuthActionTO) {}

    override fun onActionPerformed(actionWithResult: AuthActionWithResult) {
        actionWithResult.visit(object : AuthActionVisitorAdapter() {
            override fun processLoginWithResult(
                credentials: CredentialsTO,
                result: AuthResultTO
            ) {
                if (!result.isSuccessful) {
                    val error = result.data.error
                    // The first error parameter, or null when there are none, rides along in the
                    // exception as its extra object.
                    val object_ = error.getParametersArray().firstOrNull()
                    val code = error.sessionErrorCode()
                    onError(
                        SessionCreationException(
                            code,
                            error.message,
                            Throwable("Auth action failure, " + error.message),
                            object_
                        )
                    )
                } else {
                    // The send result is ignored; after onError has closed the channel the send
                    // fails and this success is lost.
                    channel.trySend(actionWithResult)
                }
            }
        })
    }

    suspend fun awaitAuthenticationFinished(): AuthActionWithResult = withContext(Dispatchers.Default) {
        try {
            withTimeout(30.seconds.inWholeMilliseconds) {
                // first() takes one element and stops collecting; if the channel was closed by
                // onError, first() throws that SessionCreationException, which the timeout catch
                // does not intercept.
                return@withTimeout channel.receiveAsFlow()
                    .first()
            }
        } catch (e: TimeoutCancellationException) {
            // Only a timeout becomes GATEWAY_NO_CONNECTION, with the original timeout as cause.
            throw SessionCreationException(SessionErrorCode.GATEWAY_NO_CONNECTION, e.message ?: "", e)
        }
    }

    /**
     * Closing is permanent: every later await throws this error and later successes cannot be
     * delivered.
     */
    fun onError(error: Exception) {
        channel.close(error)
    }
}
