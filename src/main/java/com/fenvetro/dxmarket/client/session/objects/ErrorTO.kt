/*
 * Translates a server error code string into the client's session error category, matching exact
 * constant values and falling back to general system error for anything unrecognized.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.client.session.auth.impl.SessionErrorCode

fun ErrorTO.sessionErrorCode(): SessionErrorCode {
    // Blank codes, including whitespace-only ones, report UNKNOWN rather than
    // GENERAL_SYSTEM_ERROR.
    if (errorCode.isBlank()) {
        return SessionErrorCode.UNKNOWN
    }
    return when (errorCode) {
        INVALID_CREDENTIALS -> SessionErrorCode.INVALID_CREDENTIALS
        // An expired password is reported as invalid credentials, like a wrong password.
        PASSWORD_EXPIRED -> SessionErrorCode.INVALID_CREDENTIALS
        SYSTEM_IS_DOWN -> SessionErrorCode.SYSTEM_IS_DOWN
        USER_IS_DISABLED -> SessionErrorCode.USER_IS_DISABLED
        VERSION_IS_NOT_SUPPORTED -> SessionErrorCode.VERSION_NOT_SUPPORTED
        OTHER -> SessionErrorCode.OTHER_ERROR
        // Token validation failure surfaces as TOKEN_EXPIRED.
        TOKEN_INVALID -> SessionErrorCode.TOKEN_EXPIRED
        else -> SessionErrorCode.GENERAL_SYSTEM_ERROR
    }
}

private const val INVALID_CREDENTIALS = "error_invalid_credentials"
private const val PASSWORD_EXPIRED = "error_password_expired"
private const val SYSTEM_IS_DOWN = "error_system_is_down"
private const val USER_IS_DISABLED = "error_user_disabled"
private const val VERSION_IS_NOT_SUPPORTED = "version_is_not_supported"
private const val OTHER = "error_other"
private const val TOKEN_INVALID = "error_token_validation_failed"
