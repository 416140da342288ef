/*
 * Gson applies this to ByteArray fields once it is registered on a GsonBuilder, and write and read
 * mirror each other, storing the bytes as their UTF-8 text.
 */
package com.fenvetro.tradingcentral.news.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads and writes a ByteArray as a JSON string (UTF-8), null as null. */
class ByteArrayAdapter : TypeAdapter<ByteArray>() {

    override fun write(out: JsonWriter, value: ByteArray?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(String(value, Charsets.UTF_8))
        }
    }

    override fun read(reader: JsonReader): ByteArray? {
        // The null token must be consumed here, or the next read would meet it again.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return reader.nextString().toByteArray(Charsets.UTF_8)
    }
}
