/*
 * Checks connectivity in two lookups, first the active network and then its capabilities, and
 * returns false at the first missing piece rather than throwing.
 */
package com.garlador.sdk.old_sdk.domain.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkStateUtil {

    /**
     * True when the active network offers internet access.
     */
    fun isDeviceOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Null capabilities, as with no active network, give false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
