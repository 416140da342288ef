/*
 * Receives messages that the web page's JavaScript posts to the bridge named by id and parses each
 * one as JSON. onDeposit runs on the UI thread only when the type is OPEN_DEPOSIT; every other
 * payload is logged and dropped.
 */
package com.fenvetro.dxmarket.client.ui.deposit

import android.webkit.JavascriptInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.switchToUIThread
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class OpenDepositJsInterface(
    private val onDeposit: () -> Unit
) : JSInterface {

    override val id: String = "openDepositActionHandler"

    private val gson = Gson()

    companion object {
        private const val TAG = "OpenDepositJsInterface"
    }

    @JavascriptInterface
    override fun postMessage(payload: String) {
        // Malformed JSON yields null instead of throwing, so it ends in the "Wrong payload"
        // branch.
        val data = try {
            gson.fromJson(payload, Data::class.java)
        } catch (e: JsonSyntaxException) {
            LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
            null
        }
        LandabexLogger.log(DebugAvaLog(TAG, "payload: $payload"))
        // A payload such as {} leaves type null, so it is rejected just like a message that has no
        // data.
        if (data?.type == Data.Type.OPEN_DEPOSIT) {
            // JavascriptInterface methods run on a WebView background thread, so the callback is
            // moved to the UI thread.
            switchToUIThread { onDeposit() }
        } else {
            LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload"))
        }
    }

    data class Data(
        val type: Type?
    ) {
        enum class Type {
            @SerializedName("OPEN_DEPOSIT")
            OPEN_DEPOSIT
        }
    }
}
