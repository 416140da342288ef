/*
 * Declares a Logger that records named events with no parameters or with a nullable Bundle or map
 * of parameters, and can set a named string property and a customer id.
 */
package com.fenvetro.dxmarket.client.util.log.external.firebase

import android.os.Bundle
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.Logger

interface FirebaseLogger : Logger {
    fun logEvent(eventName: String)
    fun logEvent(eventName: String, parameters: Bundle?)
    fun logEvent(eventName: String, parameters: Map<String, Any>?)
    fun updateProperty(propertyName: String, value: String)
    fun logCustomerId(customerId: String)
    override fun log(avaLog: AvaLog)
}
