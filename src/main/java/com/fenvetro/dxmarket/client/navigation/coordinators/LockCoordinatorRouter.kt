/*
 * Navigation actions the lock coordinator can request: error outcomes, logout, session recovery,
 * passcode unlock and opening the passcode validator.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.auth.error.LoginError

interface LockCoordinatorRouter {

    fun onFatalError(error: LoginError)

    fun showSorryPage(error: LoginError)

    fun logout(error: LoginError)

    fun onSessionRecovered()

    fun onPasscodeUnlocked()

    fun openPasscodeValidator()
}
