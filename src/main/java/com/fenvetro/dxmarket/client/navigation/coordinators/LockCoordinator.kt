/*
 * Coordinator contract for login-error handling and passcode unlocking, on top of start.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.auth.error.LoginError

interface LockCoordinator : AppCoordinator {
    fun onError(error: LoginError, shouldShowPopup: Boolean)
    fun onPasscodeUnlocked()
    override fun start()
}
