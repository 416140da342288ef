/*
 * Describes an analytics event with one attribute and writes it to three logging back ends. The
 * constructor turns the type into a one-entry payload. Each write overload then sends the same
 * event name and payload to its back end, and the payload is converted to a Bundle for Firebase.
 */
package com.fenvetro.dxmarket.client.util.log

import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.toBundle

internal const val KEY_TYPE = "account_type"

open class AccountLog(
    private val eventName: String,
    tag: String,
    type: Type,
) : AvaLog {

    /**
     * Example: tag "from" with Type.Demo gives the map {"from" to "demo"}.
     */
    private val payload: Map<String, String> = mapOf(
        tag to type.name.lowercase(),
    )

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(
            eventName = eventName,
            values = payload,
        )
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(
            eventName = eventName,
            values = payload,
        )
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        val bundle = payload.toBundle()
        firebaseLogger.logEvent(
            eventName = eventName,
            parameters = bundle,
        )
    }

    enum class Type {
        Real,
        Demo,
        Practice,
    }
}
