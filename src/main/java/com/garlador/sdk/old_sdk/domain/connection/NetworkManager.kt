/*
 * Tracks whether a default network is available and passes that state to registered listeners. The
 * flag and listener list live in the companion object, so every instance shares them. initialize
 * registers a platform callback that updates the flag and then calls notifyConnectionStateChanged.
 */
package com.garlador.sdk.old_sdk.domain.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

class NetworkManager(private val context: Context) {

    companion object{
        private val listeners = mutableListOf<ConnectivityReceiverListener>()

        var latestIsNetworkAvailable: Boolean = true

        /** Add an internet connection change listener  */
        fun addConnectivityListener(listener: ConnectivityReceiverListener) {
            // Runs before the listener is stored, so a new listener gets the current state even if
            // no change ever follows.
            listener.onConnectionChange(latestIsNetworkAvailable)
            synchronized(listeners) { listeners.add(listener) }
        }

        /** Remove an internet connection change listener  */
        fun removeConnectivityListener(listener: ConnectivityReceiverListener) {
            synchronized(listeners) { listeners.remove(listener) }
        }

    }

    fun notifyConnectionStateChanged() {
        // Copies the list under the lock and notifies outside it, so a listener may add or remove
        // listeners during its callback.
        synchronized(listeners) { listeners.toList() }.forEach { it.onConnectionChange(latestIsNetworkAvailable) }
    }

    fun initialize() {
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    latestIsNetworkAvailable = true
                    notifyConnectionStateChanged()
                }

                override fun onLost(network: Network) {
                    latestIsNetworkAvailable = false
                    notifyConnectionStateChanged()
                }
            })
        } catch (e: Exception) {
            // If registration fails, the flag becomes false, but listeners are not told and no
            // callback will update it later.
            latestIsNetworkAvailable = false
            return
        }
    }

    interface ConnectivityReceiverListener {
        fun onConnectionChange(isConnected: Boolean)
    }

}
