/*
 * Connects web view callbacks to a suspending caller through a one-slot channel.
 * finishRegistration and onError are the producers, and waitForFinishedRegistration is the
 * consumer that suspends until one of them runs.
 */
package com.fenvetro.registration

import io.reactivex.Observable
import kotlinx.coroutines.channels.Channel

class WebViewRegistrationModelImpl(
    override val liveUrl: Observable<String>,
): WebViewRegistrationModel {

    /**
     * With a capacity of one, a result can be sent before anyone waits and is kept until the
     * waiter receives it.
     */
    private val resultChannel = Channel<WebViewRegistrationModel.WebRegistrationResult>(1)

    /**
     * Wraps a fixed URL in an Observable that emits that single value.
     */
    constructor(
        liveUrl: String,
    ): this(liveUrl = Observable.just(liveUrl))

    override fun finishRegistration(
        isRegistered: Boolean,
        accountNumber: String?,
        token: String?,
    ) {
        val result =
            WebViewRegistrationModel.WebRegistrationResult(
                token = token,
                isRegistered = isRegistered,
                accountNumber = accountNumber,
            )
        // trySend does not suspend. If the slot is already full or the channel is closed, this
        // result is not delivered.
        resultChannel.trySend(result)
    }

    override suspend fun waitForFinishedRegistration(): WebViewRegistrationModel.WebRegistrationResult {
        return resultChannel.receive()
    }

    override fun onError(error: RegistrationError) {
        // After the channel is closed, a buffered result is still received first. Later receive
        // calls throw this error to the waiter.
        resultChannel.close(cause = error)

    }
}
