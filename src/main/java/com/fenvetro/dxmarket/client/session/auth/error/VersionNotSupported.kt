/*
 * Login error for a rejected client version, with an optional appUrl; both overridden fields are
 * also handed to LoginError.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import com.fenvetro.dxmarket.client.auth.error.ErrorCode

data class VersionNotSupported(
    override val errorCode: ErrorCode,
    override val underlyingError: Throwable? = null,
    val appUrl: String? = null
) : LoginError(
    errorCode = errorCode,
    underlyingError = underlyingError
)
