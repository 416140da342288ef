/*
 * A web view registration exposes a live URL stream and passes a single result, or an error, to a
 * suspending waiter.
 */
package com.fenvetro.registration

import io.reactivex.Observable

interface WebViewRegistrationModel {

    data class WebRegistrationResult(
        val token: String?,
        val isRegistered: Boolean,
        val accountNumber: String?,
    )

    val liveUrl: Observable<String>

    /**
     * Every argument has a default, so a bare call reports an unregistered result with null
     * account number and token.
     */
    fun finishRegistration(
        isRegistered: Boolean = false,
        accountNumber: String? = null,
        token: String? = null,
    )

    fun onError(error: RegistrationError)

    suspend fun waitForFinishedRegistration(): WebRegistrationResult

}
