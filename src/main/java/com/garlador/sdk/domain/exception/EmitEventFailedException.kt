package com.garlador.sdk.domain.exception

/**
 * Thrown when a transaction event could not be sent to Garlador; the cause tells why.
 */
class EmitEventFailedException(cause: Throwable) : Exception(cause)
