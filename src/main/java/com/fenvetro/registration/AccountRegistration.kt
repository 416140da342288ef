/*
 * Declares three suspending ways to register an account: continuing with a token, signing in
 * through a social provider, or creating a demo. Each takes a trace id and may return null.
 */
package com.fenvetro.registration

interface AccountRegistration {

    suspend fun continueRegistration(
        delegate: RegistrationDelegate,
        token: String,
        versionId: String?,
        traceId: String
    ): RegisteredAccount?

    suspend fun register(
        delegate: RegistrationDelegate,
        socialToken: String,
        socialProvider: String,
        traceId: String
    ): RegisteredAccount?

    suspend fun register(
        delegate: RegistrationDelegate,
        createDemo: Boolean,
        traceId: String
    ): RegisteredAccount?
}
