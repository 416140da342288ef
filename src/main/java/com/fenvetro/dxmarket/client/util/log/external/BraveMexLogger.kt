package com.fenvetro.dxmarket.client.util.log.external

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.Debugger
import com.fenvetro.dxmarket.client.util.log.Logger
import com.bravemex.core.CustomEventBuilder
import com.bravemex.core.SDK

/**
 * Handles events logging for BraveMex
 */
class BraveMexLogger : Logger {
    companion object {
        private val TAG = "BraveMexLogger"
    }

    override fun log(avaLog: AvaLog) {
        avaLog.write(this)
    }

    /**
     * The customer id is the BraveMex identity; the email is attached as a user trait.
     */
    fun logCustomerId(customerId: String, email: String) {
        SDK.identify(customerId, mapOf("email" to email))
        Debugger.debug(TAG, "saved customer id", mapOf("customerId" to customerId, "email" to email))
    }

    /**
     * Logs event. Every event should be responsible for writing itself to the loggers.
     */
    fun trackEvent(eventName: String, values: Map<String, Any> = emptyMap()) {
        // The builder stores string values, so each value is converted with toString(), e.g. 5
        // becomes "5".
        val builder = CustomEventBuilder(eventName)
        values.forEach {
            builder.put(it.key, it.value.toString())
        }
        SDK.track(builder)
        // The debug log gets the original, unconverted values.
        Debugger.debug(TAG, eventName, values)
    }
}
