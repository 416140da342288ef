/*
 * Clears the given WebView's cache (disk files included), history, form data and find highlights,
 * then wipes app-wide Web Storage and cookies, flushing once cookie removal completes.
 */
package com.fenvetro.webview

import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

object WebCacheCleaner {

    fun clean(webView: WebView) {
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()
        webView.clearMatches()
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies {
            CookieManager.getInstance().flush()
        }
    }
}
