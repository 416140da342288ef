/*
 * Adds callbacks for the outcome of a platform login to the connection-state callbacks.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.net.ConnectionStateListener

interface PlatformLoginStateListener : ConnectionStateListener {
    fun onLoginSuccess()
    fun onLoginFailed()
}
