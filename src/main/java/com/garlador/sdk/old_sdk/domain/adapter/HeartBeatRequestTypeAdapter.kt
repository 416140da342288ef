/*
 * Writes a HeartBeatRequest as a five-key JSON object and reads one back through a plain Gson
 * instance.
 */
package com.garlador.sdk.old_sdk.domain.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.domain.HeartBeatRequest

class HeartBeatRequestTypeAdapter : TypeAdapter<HeartBeatRequest>() {

    /**
     * Reading ignores the key names below and uses the class's own field mapping instead.
     */
    override fun read(`in`: JsonReader?): HeartBeatRequest {
        return decoder.fromJson(`in`, HeartBeatRequest::class.java)
    }

    override fun write(out: JsonWriter, value: HeartBeatRequest) {
        out.apply {
            // All five keys are always written in this order, with no emptiness checks, unlike the
            // event and login adapters.
            beginObject()

            name("brand")
            value(value.brand)

            name("branch")
            value(value.branch)

            name("memberId")
            value(value.memberId)

            name("keyType")
            value(value.keyType)

            name("keyValue")
            value(value.keyValue)

            endObject()
        }
    }

    companion object {
        val decoder = Gson()
    }

}
