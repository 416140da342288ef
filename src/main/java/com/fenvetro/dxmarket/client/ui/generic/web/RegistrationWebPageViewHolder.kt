/*
 * A view holder whose web view is always a new registration web view. Each URL that view reports
 * is passed to the URL tracker for analysis, and progress updates are forwarded to the progress
 * callback. Before use, the view's cache is cleaned and caching is disabled.
 */
package com.fenvetro.dxmarket.client.ui.generic.web

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView

import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.webview.AvaRegistrationWebView
import com.fenvetro.webview.WebCacheCleaner
import com.fenvetro.webview.WebPageController

/**
 * Same as [WebPageViewHolder], but always create new [AvaRegistrationWebView] instance.
 */
class RegistrationWebPageViewHolder(
        context: ControllerActivity<*>,
        view: View,
        controller: WebPageController,
        urlTracker: UrlTracker,
        onRetryClicked: () -> Unit
) : WebPageViewHolder(context, view, controller, urlTracker, onRetryClicked) {

    override fun createWebView(
            controller: WebPageController,
            urlTracker: UrlTracker,
            webViewContainer: ViewGroup,
            onProgressChanged: (Int) -> Unit,
            onPermissionRequest: (PermissionRequest, Array<String>) -> Unit
    ): WebView {
        // The context comes from the holder's root view, not from the activity passed to the
        // constructor.
        val context = view.context
        val webView = AvaRegistrationWebView(
                context,
                controller,
                webViewContainer,
                { url -> urlTracker.analyzeUrlAndSendEvent(url) },
                { onProgressChanged.invoke(it) }
        )
        // A transparent background lets the container behind the web view show through before the
        // page draws.
        webView.setBackgroundColor(Color.TRANSPARENT)
        WebCacheCleaner.clean(webView)
        // LOAD_NO_CACHE makes every load go to the network rather than to the cache that was just
        // cleaned.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE;
        return webView
    }
}
