/*
 * Reports whether Google Play services are usable on this device, treating only a SUCCESS result
 * from GoogleApiAvailability as available.
 */
package com.fenvetro.dxmarket.client.util.google

import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayServicesUtil(
    private val app: Application
) {
    fun isGooglePlayServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(app) == ConnectionResult.SUCCESS
    }
}
