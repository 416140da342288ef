/*
 * Lets web page script ask the app to start trading. postMessage parses a JSON string into Data,
 * logs it, and for type START_TRADING runs onStartTrading through switchToUIThread. Any other
 * input is only logged.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.plugins

import android.webkit.JavascriptInterface
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class StartTradingJSInterface(private val onStartTrading: () -> Unit) : JSInterface {
    companion object {
        private const val TAG = "StartTradingJSInterface"
    }

    private val gson = Gson()

    override val id: String = "startTradingActionHandler"

    @JavascriptInterface
    override fun postMessage(payload: String) {
        val data =
            try {
                gson.fromJson(payload, Data::class.java)
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged and treated like a missing message instead of being
                // thrown back into the script.
                LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
                null
            }

        LandabexLogger.log(DebugAvaLog(TAG, "payload: $payload"))

        // A missing, null or unrecognised type yields null, which maps to the empty string,
        // matches no enum value and falls to else.
        when (data?.type ?: "") {
            Data.Type.START_TRADING -> switchToUIThread { onStartTrading() }
            else -> LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload"))
        }
    }

    /**
     * Only the type field is read, and Gson ignores any other keys in the message.
     */
    data class Data(val type: Data.Type?) {
        enum class Type {
            @SerializedName("START_TRADING") START_TRADING
        }
    }
}
