/*
 * Translates session-layer error codes into the client-wide ErrorCode set. The JvmName keeps the
 * Java facade class named LoginErrorKt rather than LoginErrorKtKt.
 */
@file:JvmName("LoginErrorKt")

package com.fenvetro.dxmarket.client.session.auth.error

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.session.auth.impl.SessionErrorCode

internal fun SessionErrorCode.toErrorCode(): ErrorCode {
    // The when is returned as a value and has no else branch, so a new SessionErrorCode value
    // fails compilation until it is mapped here.
    return when (this) {
        SessionErrorCode.UNKNOWN -> ErrorCode.GATEWAY_UNKNOWN
        SessionErrorCode.TRANSPORT_NO_CONNECTION -> ErrorCode.TRANSPORT_NO_CONNECTION
        SessionErrorCode.TRANSPORT_SESSION_RESET -> ErrorCode.TRANSPORT_SESSION_RESET
        SessionErrorCode.GATEWAY_NO_CONNECTION -> ErrorCode.GATEWAY_NO_CONNECTION
        // WL_NOT_SUPPORTED collapses into GATEWAY_GENERAL_SYSTEM_ERROR, the same code
        // GENERAL_SYSTEM_ERROR gets, so callers cannot tell the two apart by code.
        SessionErrorCode.WL_NOT_SUPPORTED -> ErrorCode.GATEWAY_GENERAL_SYSTEM_ERROR
        SessionErrorCode.USER_IS_DISABLED -> ErrorCode.GATEWAY_USER_IS_DISABLED
        SessionErrorCode.TOKEN_EXPIRED -> ErrorCode.GATEWAY_INVALID_TOKEN
        SessionErrorCode.INVALID_CREDENTIALS -> ErrorCode.GATEWAY_INVALID_CREDENTIALS
        SessionErrorCode.OTHER_ERROR -> ErrorCode.GATEWAY_OTHER_ERROR
        SessionErrorCode.GENERAL_SYSTEM_ERROR -> ErrorCode.GATEWAY_GENERAL_SYSTEM_ERROR
        SessionErrorCode.SYSTEM_IS_DOWN -> ErrorCode.GATEWAY_SYSTEM_IS_DOWN
        SessionErrorCode.VERSION_NOT_SUPPORTED -> ErrorCode.GATEWAY_VERSION_NOT_SUPPORTED
    }
}
