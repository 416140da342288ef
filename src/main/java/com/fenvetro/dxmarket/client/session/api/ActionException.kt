package com.fenvetro.dxmarket.client.session.api

import com.fenvetro.dxmarket.api.ErrorTO

/**
 * Base class for types of exceptions that are passed to failure callbacks inside [Actions].
 */
open class ActionException : RuntimeException {
    /**
     * Stays ErrorTO.EMPTY unless the ErrorTO constructor is used, so it is never null.
     */
    var errorTO: ErrorTO = ErrorTO.EMPTY
        private set

    constructor() : super()

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    /**
     * Keeps the server error as errorTO instead of as a Throwable cause, so cause stays null.
     */
    constructor(message: String, cause: ErrorTO) : super(message) {
        errorTO = cause
    }

    constructor(cause: Throwable) : super(cause)
}
