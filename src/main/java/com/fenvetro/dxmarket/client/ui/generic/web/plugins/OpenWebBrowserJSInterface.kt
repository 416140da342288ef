/*
 * Receives JSON messages posted by web page script and, when the type is OPEN_BROWSER, passes the
 * nested URL to the openBrowser callback. postMessage parses the string into Data with Gson, logs
 * the raw payload, then dispatches on the parsed type. Malformed or unmatched messages are only
 * logged.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.plugins

import android.webkit.JavascriptInterface
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class OpenWebBrowserJSInterface(private val openBrowser: (url: String) -> Unit) : JSInterface {
    companion object {
        private const val TAG = "OpenWebBrowserJSInterface"
    }

    private val gson = Gson()

    override val id: String = "openBrowserActionHandler"

    @JavascriptInterface
    override fun postMessage(payload: String) {
        val data =
            try {
                gson.fromJson(payload, Data::class.java)
            } catch (e: JsonSyntaxException) {
                LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
                null
            }

        LandabexLogger.log(DebugAvaLog(TAG, "payload: $payload"))

        // A null data or type (malformed JSON, or an unknown type string, which Gson reads as
        // null) becomes the empty string, which equals no enum value, so it lands in else.
        when (data?.type ?: "") {
            // Unlike the sibling handlers, openBrowser is called directly on the thread that
            // invoked postMessage.
            Data.Type.OPEN_BROWSER -> openBrowser(data!!.payload.url)
            else -> LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload: $payload"))
        }
    }

    data class Data(val type: Type, val payload: Payload) {
        enum class Type {
            @SerializedName("OPEN_BROWSER")
            OPEN_BROWSER
        }

        /**
         * The JSON key is upper-case URL, mapped onto url.
         */
        data class Payload(@SerializedName("URL") val url: String)
    }
}
