/*
 * A web page view holder that replaces the base web view with an AvaWebView configured for a page
 * that captures media. The base holder supplies the controller, URL tracker, container, progress
 * callback and permission callback. This class wraps the tracker and progress callback in lambdas
 * and passes the permission callback through unchanged, so permission requests reach whatever the
 * controller provided.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents.prinovo

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.web.WebPageViewHolder
import com.fenvetro.webview.AvaWebView
import com.fenvetro.webview.WebPageController

class PrinoVoWebViewHolder(
    context: ControllerActivity<*>,
    view: View,
    controller: WebPageController,
    urlTracker: UrlTracker,
    onRetryClicked: () -> Unit,
    onPermissionRequest: (PermissionRequest, Array<String>) -> Unit,
) : WebPageViewHolder(
    context,
    view,
    controller,
    urlTracker,
    onRetryClicked,
    onPermissionRequest,
) {
    @SuppressLint("SetJavaScriptEnabled")
    override fun createWebView(
        controller: WebPageController,
        urlTracker: UrlTracker,
        webViewContainer: ViewGroup,
        onProgressChanged: (Int) -> Unit,
        onPermissionRequest: (PermissionRequest, Array<String>) -> Unit,
    ): WebView {
        return AvaWebView(
            context = view.context,
            controller = controller,
            popUpWebViewContainer = webViewContainer,
            urlTracker = { urlTracker.analyzeUrlAndSendEvent(it) },
            onProgressChanged = { onProgressChanged(it) },
            onPermissionRequest = onPermissionRequest,
        ).apply {
            with(settings) {
                // JavaScript must be on for the page and the interfaces registered by the
                // controller to work.
                javaScriptEnabled = true
                // Lets the page start media playback, such as a camera preview, without the user
                // tapping first.
                mediaPlaybackRequiresUserGesture = false
                // DOM storage and the web database are turned on so the page can keep its own
                // data.
                domStorageEnabled = true
                databaseEnabled = true
                // Every resource is loaded from the network and the HTTP cache is never used, so
                // each load fetches fresh content.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }
    }
}
