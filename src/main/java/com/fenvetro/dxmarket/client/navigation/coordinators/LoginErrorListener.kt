/*
 * Receives login errors, with shouldShowPopup defaulting to true, and exposes the sorry-page
 * switch.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.auth.error.LoginError

interface LoginErrorListener {

    val sorryPageEnabled : Boolean

    fun handleException(loginError: LoginError, shouldShowPopup: Boolean = true)
}
