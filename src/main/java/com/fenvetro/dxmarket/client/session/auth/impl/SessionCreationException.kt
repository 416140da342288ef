/*
 * Reports a failed session creation with a SessionErrorCode, an optional cause and an optional
 * parameter.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

internal class SessionCreationException(
    val sessionErrorCode: SessionErrorCode,
    override val message: String,
    val underlyingError: Throwable? = null,
    val param: String? = null
) : Exception(message, underlyingError)
