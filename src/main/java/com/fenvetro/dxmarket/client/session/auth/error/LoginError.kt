package com.fenvetro.dxmarket.client.session.auth.error

import com.fenvetro.dxmarket.client.auth.error.ErrorCode

/**
 * General class for errors that could occur during auth flow
 */
sealed class LoginError(open val errorCode: ErrorCode, open val underlyingError: Throwable?) : Exception(errorCode.errorCode)
