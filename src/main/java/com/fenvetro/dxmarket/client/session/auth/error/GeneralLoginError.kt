/*
 * Plain LoginError holding an error code and an optional cause.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.session.auth.impl.SessionErrorCode

data class GeneralLoginError(
    override val errorCode: ErrorCode,
    override val underlyingError: Throwable? = null
) : LoginError(errorCode, underlyingError) {

    /**
     * Wraps a bare message in a new Throwable so that it becomes the underlying error.
     */
    constructor(errorCode: ErrorCode, underlyingErrorMessage: String) : this(
        errorCode,
        Throwable(underlyingErrorMessage)
    )

    /**
     * Converts a SessionErrorCode with its toErrorCode before delegating.
     */
    constructor(sessionErrorCode: SessionErrorCode, underlyingError: Throwable?) : this(
        sessionErrorCode.toErrorCode(),
        underlyingError
    )
}
