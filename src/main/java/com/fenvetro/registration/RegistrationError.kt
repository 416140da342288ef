/*
 * An exception carrying a message, a path and the missing parameter names.
 */
package com.fenvetro.registration

data class RegistrationError(
    override val message: String,
    val path: String,
    val missingParams: List<String>,
) : Exception()
