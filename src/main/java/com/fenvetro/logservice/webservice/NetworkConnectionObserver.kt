/*
 * Turns system connectivity callbacks into a Flow of Boolean: true when a network becomes
 * available and false when one is lost. The flow is cold, so each collector registers its own
 * callback. That callback is unregistered when the collector's scope closes.
 */
package com.fenvetro.logservice.webservice

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import java.util.Objects
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class NetworkConnectionObserver(context: Context) {
  val tag = "DXLOG-NetworkConnectionObserver"

  val connectionStatusFlow: Flow<Boolean> = initConnectionObserver(context)

  private fun initConnectionObserver(context: Context): Flow<Boolean> = callbackFlow {
    val connectivityManager: ConnectivityManager? = context.getSystemService(
      Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager?
    if (connectivityManager != null) {
      val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          sendBlocking(true)
        }

        override fun onLost(network: Network) {
          sendBlocking(false)
        }
      }
      val networkRequest = NetworkRequest.Builder().build()

      connectivityManager.registerNetworkCallback(
        networkRequest, networkCallback
      )
      // Suspends until the collector cancels, then removes the callback so it does not outlive the
      // flow.
      awaitClose {
        connectivityManager.unregisterNetworkCallback(
          networkCallback
        )
      }
    }
  }

  /**
   * trySendBlocking can block the system callback thread until there is buffer space; any
   * exception it throws is dropped so the callback itself never throws.
   */
  private fun <E> SendChannel<E>.sendBlocking(value: E) {
    Objects.toString(value)
    try {
      this.trySendBlocking(value)
    } catch (e: Exception) {
      //Ignore all errors
    }
  }
}
