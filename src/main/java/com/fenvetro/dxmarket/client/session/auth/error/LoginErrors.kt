/*
 * Turns any failure thrown during login into a LoginError. Existing LoginErrors pass through
 * unchanged, session creation failures are mapped by their code, and everything else becomes a
 * general system error.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.session.auth.impl.SessionCreationException

object LoginErrors {
    fun fetchError(e: Throwable): LoginError = when (e) {
        is LoginError -> e

        is SessionCreationException -> {
            val code = e.sessionErrorCode.toErrorCode()
            when (code) {
                // Only a version rejection keeps extra data: e.param is passed on as appUrl.
                ErrorCode.GATEWAY_VERSION_NOT_SUPPORTED ->
                    VersionNotSupported(code, e, e.param)

                else -> GeneralLoginError(
                    errorCode = code,
                    underlyingError = e,
                )
            }
        }

        else ->
            GeneralLoginError(
                errorCode = ErrorCode.GATEWAY_GENERAL_SYSTEM_ERROR,
                underlyingError = e
            )
    }
}
