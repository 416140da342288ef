/*
 * Maps each login-related failure to a string resource shown to the user and a short code whose
 * first letter decides its Type. Several constants share one message resource, so the code string,
 * not the message, is what tells them apart. The enum is Serializable, so a constant can be passed
 * wherever Serializable values are accepted.
 */
package com.fenvetro.dxmarket.client.auth.error

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.library.R

import java.io.Serializable

enum class ErrorCode(@StringRes val errorMessage: Int, val errorCode: String) : Serializable {

    // WebService
    WEBSERVICE_INVALID_CREDENTIALS(R.string.error_webservice_invalid_credentials, errorCode = "W100"),
    /**
     * Shows the same invalid-credentials message as W100, so users cannot tell the two apart; only
     * the code differs.
     */
    WEBSERVICE_UNKNOWN_USER(R.string.error_webservice_invalid_credentials, "W100B"),
    WEBSERVICE_USER_IS_BLOCKED(R.string.error_webservice_user_is_blocked, "W101"),
    WEBSERVICE_ACTION_REQUIRED(R.string.soft_common_login_error_message, "W102"),
    WEBSERVICE_NO_CONNECTION(R.string.error_no_connection, "W201"),
    WEBSERVICE_REQUEST_TIMEOUT(R.string.error_no_connection, "W202"),
    WEBSERVICE_UNKNOWN(R.string.soft_common_login_error_message, "W900"),
    WEBSERVICE_CRM_UNKNOWN(R.string.soft_common_login_error_message, "W901"),
    WEBSERVICE_VERSION_NOT_SUPPORTED(R.string.version_not_supported_message, "W906"),

    // Transport
    TRANSPORT_NO_CONNECTION(R.string.error_no_connection, "T201"),
    TRANSPORT_SESSION_RESET(R.string.soft_common_login_error_message, "T202"),
    GATEWAY_SYSTEM_IS_DOWN(R.string.soft_common_login_error_message, "G101"),
    GATEWAY_INVALID_TOKEN(R.string.error_gateway_invalid_token, "G202"),
    GATEWAY_USER_IS_DISABLED(R.string.error_user_is_disabled, "G213"),
    GATEWAY_OTHER_ERROR(R.string.soft_common_login_error_message, "G212"),
    GATEWAY_INVALID_CREDENTIALS(R.string.error_gateway_invalid_credentials, "G211"),
    GATEWAY_GENERAL_SYSTEM_ERROR(R.string.soft_common_login_error_message, "G900"),
    GATEWAY_UNKNOWN(R.string.soft_common_login_error_message, "G901"),
    GATEWAY_NO_CONNECTION(R.string.soft_common_login_error_message, "G902"),
    GATEWAY_VERSION_NOT_SUPPORTED(R.string.version_not_supported_message, "G906"),

    // Social Login Error
    SOCIAL_LOGIN_ERROR(R.string.error_webservice_unexpected, "S900"),
    ;

    /**
     * Computed once per constant while the enum initializes, from the code's first letter: "G202"
     * gives GATEWAY and "T201" gives TRANSPORT. A code starting with any other letter makes
     * error() throw, which fails initialization of the whole enum.
     */
    val type: Type = when (errorCode.first()) {
        'G' -> Type.GATEWAY
        'W' -> Type.WEBSERVICE
        'S' -> Type.SOCIAL_LOGIN
        'T' -> Type.TRANSPORT
        else -> error("unknown type for code $errorCode")
    }

    enum class Type {
        GATEWAY, WEBSERVICE, TRANSPORT, SOCIAL_LOGIN
    }
}
