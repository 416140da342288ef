package com.fenvetro.dxmarket.client.ui.upload.documents.prinovo

import android.webkit.JavascriptInterface

import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.switchToUIThread

/**
 * Object the Prinovo page posts to when the document upload is over; each message closes the
 * screen on the UI thread.
 */
class PrinovoJsInterface(private val onClose: () -> Unit) : JSInterface {

    override val id: String = "webview"

    @JavascriptInterface
    override fun postMessage(payload: String) {
        switchToUIThread {
            onClose()
        }
    }
}
