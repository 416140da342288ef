package com.fenvetro.dxmarket.client.ui.generic.web.plugins

/**
 * Interface which used in WebView for communication with DOM objects
 */
interface JSInterface {
    /**
     * Should return unique view id.
     * used in script:
     * `webView.addJavascriptInterface(JSInterfaceImpl(), ${id})`
     */
    val id: String

    /**
     * Callback function for retrieving postedMessage from js scripts,
     * whenever a message is posted from the DOM onto your webview.
     */
    fun postMessage(payload: String)
}
