/*
 * Tracks whether the device is online and pushes changes to registered listeners. onReceive stores
 * the current state on each broadcast. It notifies listeners only when the state differs from the
 * last one sent. A new listener is told the current state as soon as it registers.
 */
package com.garlador.sdk.old_sdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.garlador.sdk.old_sdk.domain.connection.NetworkManager
import com.garlador.sdk.old_sdk.domain.connection.NetworkStateUtil
import java.util.ArrayList

class ConnectivityReceiver : BroadcastReceiver() {
    companion object {
        private val TAG = ConnectivityReceiver::class.java.simpleName

        private var connectivityReceiverListeners: MutableList<NetworkManager.ConnectivityReceiverListener>? = null
        private const val isLogEnabled = false
        /**
         * Latest state seen by onReceive; it starts as true before any broadcast arrives.
         */
        private var isNetworkAvailable = true
        /**
         * Last state pushed to listeners, used to suppress repeat notifications.
         */
        private var latestIsNetworkAvailable = isNetworkAvailable

        /**
         * Creates the list on first access, so it is never null here.
         */
        private val listeners: MutableList<NetworkManager.ConnectivityReceiverListener>
            get() {
                if (null == connectivityReceiverListeners) {
                    connectivityReceiverListeners = ArrayList()
                }
                return connectivityReceiverListeners!!
            }

        fun addConnectivityReceiverListener(
            listener: NetworkManager.ConnectivityReceiverListener
        ) {
            // Called before the add, so the listener hears the state once now and only hears of
            // later changes.
            listener.onConnectionChange(isNetworkAvailable)
            listeners.add(listener)
            if (isLogEnabled)
                Log.d(
                    TAG,
                    "before addConnectivityReceiverListener: ${listener.toString()} list size: ${listeners.size} should be 1"
                )
        }

        fun removeConnectivityReceiverListener(
            listener: NetworkManager.ConnectivityReceiverListener
        ) {
            listeners.remove(listener)
            if (isLogEnabled)
                Log.d(
                    TAG,
                    "before removeConnectivityReceiverListener: ${listener.toString()} list size: ${listeners.size} should be 0"
                )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val context = context.applicationContext
        val isNetworkAvailable = NetworkStateUtil.isDeviceOnline(context)
        // Stored even when unchanged, so new listeners always get the newest reading.
        Companion.isNetworkAvailable = isNetworkAvailable

        // Because the last-sent state starts as true, an online first broadcast notifies nobody; a
        // later offline one (true to false) notifies everyone.
        if (latestIsNetworkAvailable == isNetworkAvailable) {
            return
        } else {
            latestIsNetworkAvailable = isNetworkAvailable
            if (isLogEnabled) {
                Log.d(TAG, "onReceive intent: ${intent.action} isNetworkAvailable: $isNetworkAvailable")
            }
        }

        for (listener in listeners) {
            // notify listener
            listener.onConnectionChange(isNetworkAvailable)
        }
    }


}
