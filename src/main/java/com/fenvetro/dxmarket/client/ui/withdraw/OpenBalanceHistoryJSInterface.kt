/*
 * Receives messages posted from a web page's JavaScript and parses them with Gson. When the type
 * is REDIRECT_TO_HISTORY_BALANCE, it runs the balance-history callback through switchToUIThread.
 * Every payload is logged, and any other outcome is logged as wrong.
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

class OpenBalanceHistoryJSInterface(private val onOpenBalanceHistory: () -> Unit) : JSInterface {
    override val id: String = "historyBalanceActionHandler"

    private val gson: Gson = Gson()

    @JavascriptInterface
    override fun postMessage(payload: String) {
        // Malformed JSON is caught and turned into null, so it falls to the Wrong payload branch
        // instead of throwing back into the WebView.
        val parsedData = try {
            gson.fromJson(payload, Data::class.java)
        } catch (e: JsonSyntaxException) {
            LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
            null
        }

        LandabexLogger.log(DebugAvaLog(TAG, "payload: $payload"))

        // For example, {"type":"REDIRECT_TO_HISTORY_BALANCE"} opens balance history. An
        // unrecognised type string leaves type null under Gson's enum mapping, so it is logged.
        when (parsedData?.type) {
            Data.Type.REDIRECT_TO_HISTORY_BALANCE -> switchToUIThread { onOpenBalanceHistory() }
            else -> LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload"))
        }
    }

    data class Data(
        val type: Type?
    ) {
        enum class Type {
            @SerializedName("REDIRECT_TO_HISTORY_BALANCE")
            REDIRECT_TO_HISTORY_BALANCE
        }
    }

    companion object {
        private val TAG: String = "OpenBalanceHistoryJSInterface"
    }
}
