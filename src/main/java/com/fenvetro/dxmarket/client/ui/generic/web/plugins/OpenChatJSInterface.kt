/*
 * Bridge registered as openChatActionHandler that parses posted JSON. For type OPEN_CHAT, it
 * passes the payload's metaFields map to the openChat callback on the main thread. Anything else
 * is logged as a wrong payload.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.plugins

import android.webkit.JavascriptInterface
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class OpenChatJSInterface(
    private val openChat: (Map<String, String>) -> Unit,
) : JSInterface {
    override val id: String = "openChatActionHandler"

    private val gson = Gson()

    companion object {
        private const val TAG = "OpenChatJSInterface"
    }

    @JavascriptInterface
    override fun postMessage(payload: String) {
        val data = try {
            gson.fromJson(payload, Data::class.java)
        } catch (e: JsonSyntaxException) {
            LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
            null
        }
        // This branch is taken only when data is non-null and its type is OPEN_CHAT. Bad JSON and
        // unrecognized type strings, which Gson maps to null, go to the log branch.
        if (data?.type == Data.Type.OPEN_CHAT) {
            this.switchToUIThread { openChat.invoke(data.payload.metaFields) }
        } else {
            LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload"))
        }
    }

    /**
     * Expected shape, e.g. {"type":"OPEN_CHAT","payload":{"metaFields":{"k":"v"}}}. metaFields
     * holds string-to-string pairs.
     */
    data class Data(
        val type: Type?,
        @SerializedName("payload")
        val payload: Payload,
    ) {
        data class Payload(
            @SerializedName("metaFields")
            val metaFields: Map<String, String>,
        )

        enum class Type {
            @SerializedName("OPEN_CHAT")
            OPEN_CHAT,
        }
    }
}
