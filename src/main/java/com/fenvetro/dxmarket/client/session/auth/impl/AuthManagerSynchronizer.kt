/*
 * Forwards connection-state callbacks one to one to the AuthManager given at construction.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.net.ConnectionStateListener

class AuthManagerSynchronizer(private val authManager: AuthManager) : ConnectionStateListener {
    override fun onSessionInactive() {
        authManager.onSessionInactive()
    }

    override fun onSessionActive() {
        // If activation throws, the stack trace is printed, nothing is rethrown, and the manager
        // is told the session is inactive instead.
        try {
            authManager.onSessionActive()
        } catch (e: Exception) {
            e.printStackTrace()
            onSessionInactive()
        }
    }

    override fun onSessionReset() {
        authManager.onSessionReset()
    }
}
