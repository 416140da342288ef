/*
 * Writes an Event as a flat JSON object by hand and reads one back through plain Gson. The token,
 * transactionId and memberId keys are always written. Every other key appears only when its value
 * is set, and customFields also gains SDK and OS version entries when it parses as a JSON object.
 */
package com.garlador.sdk.old_sdk.domain.adapter

import android.os.Build
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.domain.Event
import com.garlador.sdk.old_sdk.api.model.LoginRequest
import org.json.JSONException
import org.json.JSONObject

class EmitEventTypeAdapter : TypeAdapter<Event>() {

    /**
     * Uses a Gson with no adapters registered, so key names on read come from the Event class
     * itself, not from the keys written below.
     */
    override fun read(`in`: JsonReader?): Event {
        return decoder.fromJson(`in`, Event::class.java)
    }

    override fun write(out: JsonWriter, value: Event) {
        out.apply {
            beginObject()
            name("token")
            value(value.token)
            name("transactionId")
            value(value.txId)
            name("memberId")
            value(value.memberId)
            // An empty string drops the key, but a whitespace-only value is still written.
            if (value.keyType.isNotEmpty()) {
                name("keyType")
                value(value.keyType)
            }
            if (value.keyValue.isNotEmpty()) {
                name("keyValue")
                value(value.keyValue)
            }
            if (value.brand.isNotEmpty()) {
                name("brand")
                value(value.brand)
            }
            if (value.branch.isNotEmpty()) {
                name("branch")
                value(value.branch)
            }
            if (value.customFields.isNotBlank()) {
                var customFields = value.customFields
                try {
                    // Example: {"a":1} gains mobileSDKVersion and mobileOSVersion, the device API
                    // level. Input such as abc or [1] throws JSONException and is sent unchanged.
                    customFields = JSONObject(value.customFields).apply {
                        put("mobileSDKVersion", "3.1.3.63")
                        put("mobileOSVersion", Build.VERSION.SDK_INT)
                    }.toString()
                } catch (e: JSONException) {
                    // not valid JSON: send the raw value unchanged
                }

                // The result is written as a string containing JSON, not as a nested object.
                name("customFields")
                value(customFields)
            }

            if (!value.txType.isNullOrBlank()) {
                name("transactionType")
                value(value.txType)
            }

            if (value.txAmount != null) {
                name("transactionAmount")
                value(value.txAmount!!.toDouble())
            }

            if (value.email.isNotEmpty()) {
                name("email")
                value(value.email)
            }

            endObject()
        }
    }

    companion object {
        /**
         * One Gson instance is shared by all instances of this adapter, and only read uses it.
         */
        val decoder = Gson()
    }
}
