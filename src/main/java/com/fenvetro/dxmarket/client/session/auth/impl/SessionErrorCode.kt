/*
 * Categories of session creation failure; the login step raises WL_NOT_SUPPORTED when the returned
 * whitelabel is not supported.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

enum class SessionErrorCode {
    TRANSPORT_NO_CONNECTION,
    TRANSPORT_SESSION_RESET,
    VERSION_NOT_SUPPORTED,
    GATEWAY_NO_CONNECTION,
    USER_IS_DISABLED,
    WL_NOT_SUPPORTED,
    TOKEN_EXPIRED,
    INVALID_CREDENTIALS,
    OTHER_ERROR,
    GENERAL_SYSTEM_ERROR,
    SYSTEM_IS_DOWN,
    UNKNOWN,
}
