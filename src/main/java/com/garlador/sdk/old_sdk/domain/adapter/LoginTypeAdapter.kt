/*
 * Writes a LoginRequest as a JSON object by hand and reads one back through plain Gson. The keys
 * popupToken, transactionAmount, transactionId, transactionType and memberId are always written.
 * keyType, keyValue, branch, email and brand appear only when non-empty, and customFields only
 * when non-blank, with version entries added if it parses as a JSON object.
 */
package com.garlador.sdk.old_sdk.domain.adapter

import android.os.Build
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.old_sdk.api.model.LoginRequest
import org.json.JSONException
import org.json.JSONObject

class LoginTypeAdapter : TypeAdapter<LoginRequest>() {

    override fun read(`in`: JsonReader?): LoginRequest {
        return decoder.fromJson(`in`, LoginRequest::class.java)
    }

    override fun write(out: JsonWriter, value: LoginRequest) {
        out.apply {
            beginObject()

            name("popupToken")
            value(value.popupToken)

            // The amount is written with no null or emptiness check, unlike in the event adapter.
            name("transactionAmount")
            value(value.txAmount)

            name("transactionId")
            value(value.txId)

            name("transactionType")
            value(value.txType)

            name("memberId")
            value(value.memberId)

            if (value.keyType.isNotEmpty()) {
                name("keyType")
                value(value.keyType)
            }

            if (value.keyValue.isNotEmpty()) {
                name("keyValue")
                value(value.keyValue)
            }

            if (value.branch.isNotEmpty()) {
                name("branch")
                value(value.branch)
            }

            if (value.customFields.isNotBlank()) {
                var customFields = value.customFields
                try {
                    // This is the same enrichment as in the event adapter: a JSON object gains
                    // mobileSDKVersion and mobileOSVersion (Build.VERSION.SDK_INT). Anything that
                    // fails to parse as an object is sent as is.
                    customFields = JSONObject(value.customFields).apply {
                        put("mobileSDKVersion", "3.1.3.63")
                        put("mobileOSVersion", Build.VERSION.SDK_INT)
                    }.toString()
                } catch (e: JSONException) {
                    // not valid JSON: send the raw value unchanged
                }
                // The value is sent as a string holding JSON, not as a nested object.
                name("customFields")
                value(customFields)
            }

            if (value.email.isNotEmpty()) {
                name("email")
                value(value.email)
            }

            // brand comes last here, so the key order differs from the event payload.
            if (value.brand.isNotEmpty()) {
                name("brand")
                value(value.brand)
            }

            endObject()
        }
    }

    companion object {
        val decoder = Gson()
    }
}
