/*
 * Handles posted JSON messages for trade history: a message whose type is
 * REDIRECT_TO_HISTORY_TRADES runs onOpenTradeHistory via switchToUIThread, and anything else is
 * logged. Unlike the balance handler, it does not log the raw payload.
 */
package com.fenvetro.dxmarket.client.ui.withdraw

import android.webkit.JavascriptInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.switchToUIThread
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class OpenTradeHistoryJSInterface(private val onOpenTradeHistory: () -> Unit) : JSInterface {
    override val id: String = "historyTradesActionHandler"

    private val gson: Gson = Gson()

    /**
     * WebView invokes JavascriptInterface methods off the main thread, so the callback is passed
     * to switchToUIThread rather than called here.
     */
    @JavascriptInterface
    override fun postMessage(payload: String) {
        val parsedData = try {
            gson.fromJson(payload, Data::class.java)
        } catch (e: JsonSyntaxException) {
            LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
            null
        }

        when (parsedData?.type) {
            Data.Type.REDIRECT_TO_HISTORY_TRADES -> switchToUIThread { onOpenTradeHistory() }
            else -> LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload"))
        }
    }

    data class Data(
        val type: Type?
    ) {
        /**
         * SerializedName fixes the JSON string that Gson matches to this constant, so renaming the
         * constant alone leaves the wire format unchanged.
         */
        enum class Type {
            @SerializedName("REDIRECT_TO_HISTORY_TRADES")
            REDIRECT_TO_HISTORY_TRADES
        }
    }

    companion object {
        private val TAG: String = "OpenTradeHistoryJSInterface"
    }
}
