/*
 * Sends app analytics to one Firebase Analytics instance, which is created from the given context
 * at construction. AvaLog entries dispatch themselves through write. The user id and properties go
 * to the user profile. Every event overload ends in the Bundle variant, and map parameters are
 * converted with toBundle.
 */
package com.fenvetro.androidGoogleServices.logging.firebase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.Debugger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.toBundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * This turns off lint's MissingPermission check for the analytics calls made in this class.
 */
@SuppressLint("MissingPermission")
class FirebaseLoggerImpl(context: Context) : FirebaseLogger {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun log(avaLog: AvaLog) {
        return avaLog.write(this)
    }

    override fun logCustomerId(customerId: String) {
        firebaseAnalytics.setUserId(customerId)
    }

    override fun logEvent(eventName: String) {
        // The cast selects the Bundle overload, since a bare null would match both the Bundle and
        // Map versions.
        logEvent(eventName, null as Bundle?)
    }

    override fun updateProperty(propertyName: String, value: String) {
        firebaseAnalytics.setUserProperty(propertyName, value)
    }

    override fun logEvent(eventName: String, parameters: Bundle?) {
        firebaseAnalytics.logEvent(eventName, parameters)
        // The event is echoed to Debugger after it is handed to Firebase, and a null bundle is
        // passed along unchanged.
        Debugger.debug("FirebaseLoggerImpl", eventName, parameters)
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>?) {
        // A null map stays null through the safe call, so the event is logged with no parameters.
        logEvent(eventName, parameters?.toBundle())
    }
}
