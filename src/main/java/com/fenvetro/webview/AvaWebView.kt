/*
 * Sets up a WebView with JavaScript, zoom, DOM storage and multi-window support, and passes page,
 * history, progress and file-chooser events to a WebPageController and to constructor callbacks.
 * When a page asks to open a window, http(s) links go to an external ACTION_VIEW activity. Other
 * requests get a child WebView, which is returned through the WebViewTransport message and added
 * to popUpWebViewContainer. onCloseWindow removes and destroys that child, and destroy() cleans up
 * any children still left. The main view and its pop-ups share setUp and both client classes, so
 * all their events reach the same controller.
 */
package com.fenvetro.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri
import androidx.core.view.children

import com.fullstory.FS

/**
 * The last three callbacks default to companion no-ops, so a caller that omits them leaves
 * permission requests neither granted nor denied and fullscreen views never shown.
 */
@SuppressLint("ViewConstructor")
open class AvaWebView(
    context: Context,
    private val controller: WebPageController,
    private val popUpWebViewContainer: ViewGroup,
    private val urlTracker: (url: String) -> Unit,
    private val onProgressChanged: (progress: Int) -> Unit,
    private val onPermissionRequest: (request: PermissionRequest, resources: Array<String>) -> Unit = ::ignorePermissionRequest,
    private val onShowCustomView: (view: View, callback: WebChromeClient.CustomViewCallback) -> Unit = ::ignoreCustomView,
    private val onHideCustomView: () -> Unit = ::emptyAction
) : WebView(context) {

    init {
        settings.apply {
            setUp(this)
        }
        FS.setWebViewClient(this, AvaWebViewClient())
        webChromeClient = AvaWebChromeClient()
        // Third-party cookies are turned on only for this main view; pop-ups made by
        // createNewWebView skip this call.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
    }

    /**
     * After destroying itself, destroys every WebView child of the pop-up container except this
     * view, which matters when this view also sits in that container.
     */
    override fun destroy() {
        super.destroy()
        popUpWebViewContainer.children.filterIsInstance<WebView>().filter { it != this@AvaWebView }.forEach {
            it.destroy()
        }
    }

    /**
     * Returning true from onCheckIsTextEditor lets the input method treat the pop-up as an editor,
     * so the soft keyboard can appear for its form fields.
     */
    private fun createNewWebView(): WebView = object : WebView(context) {
        override fun onCheckIsTextEditor(): Boolean {
            return true
        }
    }.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        settings.apply {
            setUp(this)
        }
        FS.setWebViewClient(this, AvaWebViewClient())
        webChromeClient = AvaWebChromeClient()
    }

    /**
     * The new view is sent back to the WebView engine through the message first and is then
     * attached to the container so it becomes visible.
     */
    private fun openPopUpWebView(resultMsg: Message) {
        val newWebView = createNewWebView()
        resultMsg.sendMessage(newWebView)
        popUpWebViewContainer.addView(newWebView)
    }

    /**
     * Throws ClassCastException if obj is not a WebViewTransport; the resultMsg that WebView
     * passes to onCreateWindow carries one.
     */
    private fun Message.sendMessage(newWebView: WebView) {
        (obj as WebViewTransport).webView = newWebView
        sendToTarget()
    }

    /**
     * Shared by the main view and every pop-up. Supporting multiple windows, together with letting
     * JavaScript open windows, is what routes window.open and target=_blank to onCreateWindow.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUp(settings: WebSettings) {
        with(settings) {
            setSupportZoom(true)
            builtInZoomControls = true
            setDisplayZoomControls(false)
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            databaseEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // Under this mode an https page cannot load http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            allowContentAccess = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
        }
    }

    open inner class AvaWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            controller.onPageStarted(url)
        }

        /**
         * If progress is below 100, for example 80 during a redirect, the event is dropped, so the
         * controller hears of a finish only once loading has reached 100.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (view.progress < 100) {
                return
            }
            view.requestLayout()
            controller.onPageFinished(url)
        }

        /**
         * Forwards every non-null URL that is added to history, including reloads, because
         * isReload is not checked.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            url?.also(controller::onPageChanges)
        }

        override fun shouldOverrideUrlLoading(view: WebView, urlStr: String): Boolean {
            if (urlStr.startsWith("alipays://")) {
                val intent = Intent(Intent.ACTION_VIEW, urlStr.toUri())
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    FS.log_w(TAG, "Failed to open alipay app", e)
                }
                return true
            }
            urlTracker(urlStr)
            return false
        }
    }

    inner class AvaWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            this@AvaWebView.onProgressChanged(newProgress)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            this@AvaWebView.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            this@AvaWebView.onHideCustomView()
        }

        /**
         * Always claims the request. The controller hands the chosen URIs to filePathCallback,
         * where null means the selection was cancelled.
         */
        override fun onShowFileChooser(
            mWebView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            controller.onFileUploadRequested { uris -> filePathCallback.onReceiveValue(uris) }
            return true
        }

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            val url = view.hitTestResult.extra
            return if (url != null && url.isHttpURLScheme()) {
                if (url.isPicture()) {
                    return true
                }
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                view.context.startActivity(intent)
                true
            } else {
                openPopUpWebView(resultMsg)
                true
            }
        }

        /**
         * The view is removed from the container before it is destroyed, so the layout never keeps
         * a destroyed WebView.
         */
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            if (window != null) {
                popUpWebViewContainer.removeView(window)
                window.destroy()
            }
        }

        /**
         * Geolocation is always denied, and retain=false means the decision is not stored, so each
         * later request asks again.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            callback?.invoke(origin, false, false)
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            request.resources?.joinToString()
            this@AvaWebView.onPermissionRequest(request, request.resources)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest) {
            request.deny()
        }

        /**
         * The match is case-sensitive and checks the end of the string only, so "a.PNG" or
         * "a.png?x=1" does not count as a picture.
         */
        private fun String.isPicture(): Boolean {
            return endsWith(".png") || endsWith(".jpg") || endsWith(".webp") || endsWith(".jpeg")
        }

        private fun String.isHttpURLScheme(): Boolean {
            return startsWith("http://") || startsWith("https://")
        }
    }

    companion object {
        private fun emptyAction() {}

        private fun ignorePermissionRequest(
            request: PermissionRequest,
            resources: Array<String>
        ) {
        }

        private fun ignoreCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {}

        private const val TAG = "AvaWebView"
    }

}
