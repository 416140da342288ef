/*
 * Listener that writes a reported connection state into NetworkManager's shared flag and
 * rebroadcasts it to every registered listener.
 */
package com.garlador.sdk.old_sdk.domain.connection

class NetworkStateListener(private val manager: NetworkManager) :
    NetworkManager.ConnectivityReceiverListener {
    override fun onConnectionChange(isConnected: Boolean) {
        NetworkManager.latestIsNetworkAvailable = isConnected
        manager.notifyConnectionStateChanged()
    }
}
