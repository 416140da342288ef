/*
 * Receives JSON messages from a web page through a JavaScript bridge. When a message has type
 * UPDATE_MISSING_DOCUMENTS, it passes the message's list of document names to the callback on the
 * UI thread. Malformed JSON and every other message are logged and dropped.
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

internal class MissingDocumentsJsInterface(
    private val onUploadMissingDocuments: (List<String>) -> Unit,
) : JSInterface {

    override val id: String = "updateMissingDocumentsHandler"
    private val gson: Gson = Gson()

    @Suppress("UnsafeCast")
    @JavascriptInterface
    override fun postMessage(payload: String) {
        val data = try {
            // Gson returns null for an empty or "null" payload string, so data can be null here
            // even without an exception.
            gson.fromJson(payload, Data::class.java)
        } catch (ce: JsonSyntaxException) {
            LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
            null
        }
        // A null data or an unrecognised type string ends up in the else branch. Gson turns
        // unknown enum names into null.
        if (data?.type == Data.Type.UPDATE_MISSING_DOCUMENTS) {
            // JavascriptInterface methods are called off the main thread, so the callback is
            // posted to the UI thread.
            switchToUIThread {
                onUploadMissingDocuments(data.payload.missingDocuments)
            }
        } else {
            LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload"))
        }
    }

    data class Data(
        val type: Type,
        val payload: Payload,
    ) {
        data class Payload(
            val missingDocuments: List<String>,
        )

        enum class Type {
            /**
             * Only this exact wire string maps to the constant.
             */
            @SerializedName("UPDATE_MISSING_DOCUMENTS")
            UPDATE_MISSING_DOCUMENTS,
        }
    }

    companion object {
        private const val TAG: String = "MissingDocumentsJsInterface"
    }
}
