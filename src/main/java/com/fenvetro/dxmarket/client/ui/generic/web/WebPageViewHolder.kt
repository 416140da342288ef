/*
 * Hosts a WebView inside a view holder, passing load progress to a progress bar, page URLs to a
 * tracker and retry clicks to a callback. The WebView comes from an overridable factory during
 * construction, then is attached to its container with JavaScript and DOM storage on. Callers load
 * pages with setUrl, toggle the try-again view with showError and add or remove JavaScript
 * bridges. The page can swap itself for a fullscreen custom view through showFullscreen and
 * hideFullscreen, which also hide or restore the toolbar and system bars. shutdown stops loading;
 * destroy also releases the WebView, so the holder is not reused afterwards.
 */
package com.fenvetro.dxmarket.client.ui.generic.web

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar

import androidx.annotation.VisibleForTesting

import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.webview.AvaWebView
import com.fenvetro.webview.WebPageController
import com.fullstory.FS
import com.bravemex.core.SDK

open class WebPageViewHolder(
    context: ControllerActivity<*>,
    view: View,
    private val controller: WebPageController,
    urlTracker: UrlTracker,
    private val onRetryClicked: () -> Unit,
    onPermissionRequest: (PermissionRequest, Array<String>) -> Unit = { _, _ -> },
) : SimpleViewHolder(context, view) {

    // These containers must be declared above webView, because its initializer passes
    // webViewContainer and captures progressBar.
    private val webViewContainer: ViewGroup = view.findViewById(R.id.webview_holder)
    private val progressBar: ProgressBar = view.findViewById(R.id.webview_progress_bar)
    private val customViewContainer: ViewGroup = view.findViewById(R.id.webview_custom_fullscreen_view)

    // Runs during construction, so an overriding createWebView executes before any subclass fields
    // are set.
    @SuppressLint("SetJavaScriptEnabled")
    @VisibleForTesting
    private val webView: WebView = createWebView(
        controller,
        urlTracker,
        webViewContainer,
        { value ->
            progressBar.visibility = if (value != 100) View.VISIBLE else View.GONE
            progressBar.progress = value
        },
        onPermissionRequest
    )

    private val tryAgainView: View = view.findViewById(R.id.webview_try_again_view)

    // Set by showFullscreen and used by hideFullscreen to undo it.
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private var lastUrl: String? = null

    init {
        webViewContainer.addView(webView)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        SDK.registerWebView(webView)

        val tryAgain: Button = view.findViewById(R.id.general_error_try_again)
        tryAgain.setOnClickListener {
            onRetryClicked.invoke()
        }
    }

    // Uses the view's context rather than the activity argument, and hands the fullscreen handlers
    // over as bound references.
    @VisibleForTesting
    open fun createWebView(
        controller: WebPageController,
        urlTracker: UrlTracker,
        webViewContainer: ViewGroup,
        onProgressChanged: (Int) -> Unit,
        onPermissionRequest: (PermissionRequest, Array<String>) -> Unit,
    ): WebView = view.context.let { context ->
        AvaWebView(
            context,
            controller,
            webViewContainer,
            { url: String -> urlTracker.analyzeUrlAndSendEvent(url) },
            { value: Int -> onProgressChanged.invoke(value) },
            onPermissionRequest,
            ::showFullscreen,
            ::hideFullscreen,
        )
    }

    @SuppressLint("JavascriptInterface")
    fun addJSInterface(jsInterface: Any, id: String) {
        webView.addJavascriptInterface(jsInterface, id)
    }

    fun removeJSInterface(id: String) {
        webView.removeJavascriptInterface(id)
    }

    fun setUrl(url: String) {
        // Repeating the current URL does nothing; the first call always loads, since lastUrl
        // starts null.
        if (lastUrl != null && lastUrl == url) {
            return
        }
        lastUrl = url

        // Visibility is reset here because shutdown or fullscreen may have left the WebView
        // hidden.
        webView.visibility = View.VISIBLE
        FS.trackWebView(webView)
        webView.loadUrl(url)
    }

    fun showError(show: Boolean) {
        tryAgainView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /*
     * Callback handles
     */
    private fun hideFullscreen() {
        // Undoes showFullscreen step by step, then tells the page the custom view is gone.
        customViewContainer.removeView(customView)
        customView = null

        customViewContainer.visibility = View.GONE
        webView.visibility = View.VISIBLE

        // The safe call skips this if showFullscreen never ran.
        customViewCallback?.onCustomViewHidden()

        controller.showToolbar()

        unsetFullscreenWindow()
    }

    private fun setFullscreenWindow() {
        // Without a window, the system bars are left as they are.
        val window: Window = context.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This local controller is the window's insets controller and shadows the
            // WebPageController field inside this block.
            val controller = window.insetsController ?: return
            controller.hide(WindowInsets.Type.systemBars())
            // A swipe reveals the bars briefly, after which they hide again.
            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // For SDK < 30
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    private fun unsetFullscreenWindow() {
        val window: Window = context.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController ?: return
            controller.show(WindowInsets.Type.systemBars())
        } else {
            // For SDK < 30
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    // Stores the view and callback before swapping views so hideFullscreen can remove and notify
    // them later.
    private fun showFullscreen(customView: View, shouldBeShowCallback: WebChromeClient.CustomViewCallback) {
        this.customView = customView
        customViewCallback = shouldBeShowCallback
        customViewContainer.addView(customView)

        customViewContainer.visibility = View.VISIBLE
        webView.visibility = View.GONE

        controller.hideToolbar()
        setFullscreenWindow()
    }

    // Leaves the WebView usable, so a later setUrl with a new URL shows and loads it again.
    fun shutdown() {
        webView.stopLoading()
        webView.visibility = View.GONE
    }

    // Stops loading first; after destroy the WebView must not be used.
    fun destroy() {
        shutdown()
        webView.destroy()
    }
}
