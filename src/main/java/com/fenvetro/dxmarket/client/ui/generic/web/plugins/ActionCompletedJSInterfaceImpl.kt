/*
 * Receives messages that page JavaScript posts under the name actionCompletedHandler and parses
 * them as JSON with Gson. When the type is ACTION_COMPLETED, it runs the callback on the main
 * thread. Malformed JSON, missing types and unknown types are only logged.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.plugins

import android.webkit.JavascriptInterface
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class ActionCompletedJSInterfaceImpl(
    private val onActionCompleted: () -> Unit,
) : JSInterface {
    override val id: String = "actionCompletedHandler"

    private val gson = Gson()

    companion object {
        private const val TAG = "ActionCompletedJSInterfaceImpl"
    }

    /**
     * The WebView calls this on a background thread, so the callback is moved to the main thread
     * before it runs.
     */
    @JavascriptInterface
    override fun postMessage(payload: String) {
        val data = try {
            gson.fromJson(payload, Data::class.java)
        } catch (e: JsonSyntaxException) {
            LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
            null
        }
        // A parse failure yields null, and Gson maps an unknown enum string to null, so both cases
        // fall to the else branch.
        when (data?.type) {
            Data.Type.ACTION_COMPLETED -> this.switchToUIThread { onActionCompleted.invoke() }
            else -> LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload"))
        }
    }

    data class Data(
        val type: Type,
    ) {
        enum class Type {
            @SerializedName("ACTION_COMPLETED")
            ACTION_COMPLETED,
        }
    }
}
