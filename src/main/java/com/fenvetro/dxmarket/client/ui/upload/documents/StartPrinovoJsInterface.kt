/*
 * Parses JSON messages posted from a web page. For an OPEN_PRINOVO message carrying a non-empty
 * url, it hands that url to onStart on the UI thread. Only parse failures are logged.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import android.webkit.JavascriptInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.switchToUIThread
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

internal class StartPrinovoJsInterface(
    private val onStart: (url: String) -> Unit,
) : JSInterface {
    override val id: String = "openAu10tixActionHandler"
    private val gson: Gson = Gson()

    @Suppress("UnsafeCast")
    @JavascriptInterface
    override fun postMessage(payload: String) {
        // Absent JSON fields are left null by Gson. An empty or "null" payload string yields a
        // null data.
        val data = try {
            gson.fromJson(payload, Data::class.java)
        } catch (ce: JsonSyntaxException) {
            LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
            null
        }
        // Only an OPEN_PRINOVO message with a non-empty url starts the flow; anything else is
        // dropped without a log entry.
        if (data != null && data.type == Data.Type.OPEN_PRINOVO && data.payload != null && data.payload.url.isNotEmpty()) {
            // The url is read once, after the checks, and this captured value is what the
            // UI-thread block passes on.
            val url = data.payload.url
            switchToUIThread {
                onStart(url)
            }
        }
    }

    data class Data(
        val type: Type,
        val payload: Payload?
    ) {
        data class Payload(
            val url: String,
        )

        enum class Type {
            @SerializedName("OPEN_PRINOVO")
            OPEN_PRINOVO,
        }
    }

    companion object {
        private const val TAG = "StartAu10tixJsInterface"
    }
}
