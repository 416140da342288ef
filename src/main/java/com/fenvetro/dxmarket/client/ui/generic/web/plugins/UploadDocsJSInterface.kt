/*
 * Lets web page script open the document upload flow. A JSON string whose type is UPLOAD_DOCUMENTS
 * triggers onUploadDocuments via switchToUIThread, while malformed or other messages are logged as
 * wrong payloads. Unlike the sibling handlers, the raw payload is never logged.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.plugins

import android.webkit.JavascriptInterface
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class UploadDocsJSInterface(private val onUploadDocuments: () -> Unit) : JSInterface {

    companion object {
        private const val TAG = "UploadDocsJSInterface"
    }

    private val gson = Gson()

    override val id: String = "uploadDocumentsActionHandler"

    /**
     * The annotation makes this method callable from page script, and WebView calls it on a
     * background thread, not the main thread.
     */
    @JavascriptInterface
    override fun postMessage(payload: String) {
        val data =
            try {
                gson.fromJson(payload, Data::class.java)
            } catch (e: JsonSyntaxException) {
                LandabexLogger.log(DebugAvaLog("JSON_CONVERSION", "Unexpected payload"))
                null
            }

        // Example: {"type":"UPLOAD_DOCUMENTS"} runs the callback, while {"type":"X"} leaves type
        // null and falls to else.
        when (data?.type ?: "") {
            Data.Type.UPLOAD_DOCUMENTS -> switchToUIThread {
                onUploadDocuments()
            }
            else -> LandabexLogger.log(DebugAvaLog(TAG, "Wrong payload"))
        }
    }

    /**
     * type is nullable because Gson sets it to null when the key is absent or its value is
     * unknown.
     */
    data class Data(val type: Data.Type?) {
        enum class Type {
            @SerializedName("UPLOAD_DOCUMENTS")
            UPLOAD_DOCUMENTS
        }
    }
}
