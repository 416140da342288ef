package com.fenvetro.dxmarket.client.navigation.state.authorized.session

import com.fenvetro.dxmarket.client.session.auth.error.LoginError

import java.util.concurrent.CancellationException

/**
 * Cancellation that carries the login error which stopped the session restoration
 */
internal class SessionRestorationException(val loginError: LoginError) : CancellationException()
