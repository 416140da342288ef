/*
 * Stores an object of type T under one key as a JSON string through Gson. Reads decode it back
 * into clazz, and return the caller's default when the stored text no longer parses.
 */
package com.fenvetro.dxmarket.client.preferences.data

import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class JsonValue<T : Any> constructor(
    delegate: KeyValueDelegate,
    private val gson: Gson,
    key: String,
    private val clazz: Class<T>,
    defaultVal: T,
) : TypedValue<T>(delegate, key, defaultVal) {

    override fun get(defaultValue: T): T {
        return try {
            // Serializing the default lets a missing key take the same fromJson path and decode to
            // the default's content.
            val valist = gson.toJson(defaultValue)
            gson.fromJson(delegate.getString(key, valist), clazz)!!
        } catch (e: JsonSyntaxException) {
            // Stored JSON no longer matches the current class layout; fall back to the default
            FS.log_w("JsonValue", "Stored value has old version", e)
            defaultValue
        }
    }

    override fun set(value: T) {
        val valueStr = gson.toJson(value)
        delegate.putString(key, gson.toJson(value))
    }
}
