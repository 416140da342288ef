package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Tries to convert the [json] string to the [T] class instance.
 * In case of failed conversion returns null.
 */
public inline fun <reified T> Gson.fromJsonOrNull(json: String): T? = try {
    // Only JsonSyntaxException yields null; other Gson exceptions still propagate.
    fromJson(json, T::class.java)
} catch (e: JsonSyntaxException) {
    // Logs a fixed message, never the payload itself.
    LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
    null
}
