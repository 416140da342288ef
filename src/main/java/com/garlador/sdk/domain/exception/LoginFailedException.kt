package com.garlador.sdk.domain.exception

/**
 * Thrown when logging in to Garlador fails: the server refused the user, or the call itself failed
 * (the cause).
 */
class LoginFailedException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
