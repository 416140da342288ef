/*
 * Declares the logout operation, which takes no arguments and returns nothing.
 */
package com.garlador.sdk.old_sdk.domain.useCase

internal interface ILogOutUseCase {
    fun onLogout()
}
