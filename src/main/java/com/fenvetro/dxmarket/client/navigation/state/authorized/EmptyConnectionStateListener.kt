/*
 * Gives a ConnectionStateListener whose three callbacks do nothing, so subclasses override only
 * what they need.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.net.ConnectionStateListener

open class EmptyConnectionStateListener : ConnectionStateListener {

    override fun onSessionActive() = Unit

    override fun onSessionReset() = Unit

    override fun onSessionInactive() = Unit
}
