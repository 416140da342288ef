/*
 * Hosts popup HTML in a WebView with rounded-corner clipping and a JavaScript bridge back to the
 * SDK. applyViewModel is the entry point: it styles the view, injects the SDK stylesheet and
 * scripts into the page head, loads the HTML and routes link clicks and bridge messages to lambda
 * callbacks set by the owner. The isLoaded flag is set when the page finishes loading, and it
 * gates both navigation handling and resize notifications, so nothing is forwarded before the
 * first load completes. The clip path is rebuilt on each size change and applied on every draw.
 */
package com.garlador.sdk.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.fullstory.FS
import org.json.JSONException
import org.json.JSONObject

class GarladorWebView : WebView {

    companion object {
        const val ANDROID_ASSET = "android_asset"
        const val GARLADOR_DEEPLINK_SCHEME = "garlador_deeplink://"
    }

    /**
     * Every callback is lateinit and must be assigned before applyViewModel runs, because page
     * events invoke them and reading an unset one throws UninitializedPropertyAccessException.
     */
    internal lateinit var onTapWebDismiss: () -> Unit
    internal lateinit var onTapWebInternalNavigation: (String) -> Unit
    internal lateinit var onTapWebExternalNavigation: (String) -> Unit
    internal lateinit var onTapWebTrigger: (String) -> Unit
    internal lateinit var onWebViewContentLoaded: () -> Unit
    internal lateinit var onWebViewHeightUpdated: (Int, Int) -> Unit


    private var cornerRadius: Float = 0f
    private val clipPath = Path()
    internal var isLoaded: Boolean = false

    /**
     * Exposed to page scripts as appInterface. postMessage receives a JSON string whose type field
     * selects the action, and a message with an unknown type does nothing.
     */
    inner class JSBridge {

        @JavascriptInterface
        @Throws(JSONException::class)
        fun postMessage(message: String) {
            // Malformed JSON, or a message with no type field, throws JSONException out of the
            // bridge call.
            val json = JSONObject(message);

            when {
                json.get("type") == "action_dismiss" -> {
                    onTapWebDismiss()
                }

                json.get("type") == "action_trigger" -> {
                    // Only a string message is forwarded. A number or object value here is dropped
                    // without any callback.
                    val target = json.get("message")
                    (if (target is String) target else null)?.let { targetStr ->
                        onTapWebTrigger(targetStr)
                    }

                }

                json.get("type") == "action_navigation" -> {
                    // Navigation requested from script goes through the same handleUri routing as
                    // clicked links, so it is also ignored until the page has loaded.
                    val target = json.get("target")
                    (if (target is String) target else null)?.let { targetStr ->
                        handleUri(this@GarladorWebView, Uri.parse(targetStr))
                    }
                }

                json.get("type") == "action_resize" -> {
                    // Dimensions arrive as numbers and are truncated, so a height of 240.7 becomes
                    // 240. A missing field becomes 0.
                    val newHeight = json.optDouble("height", 0.0).toInt();
                    val newWidth = json.optDouble("width", 0.0).toInt();
                    // Bridge calls arrive off the UI thread, so the callbacks are posted to the
                    // view's thread. Resize messages that arrive before onPageFinished are
                    // discarded. Height is passed before width.
                    post {
                        // Check if webView is ready and inject height
                        if (isLoaded) {
                            onWebViewContentLoaded()
                            onWebViewHeightUpdated(newHeight, newWidth)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    internal fun applyViewModel(
        viewModel: GarladorWebViewViewModel,
        containerViewModel: ContentContainerViewModel
    ) {
        // In case of debug mode, enables web content debug
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            setWebContentsDebuggingEnabled(true)
        }
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        configureDisplay(viewModel, containerViewModel)
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webChromeClient = WebChromeClient()
        // Consumes move events to prevent the WebView from receiving drag events
        setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        visibility = INVISIBLE
        FS.setWebViewClient(this, object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The page is marked loaded first so that later link clicks and resize messages
                // are handled. The page is then asked to run calculateHeight(), which has to be
                // defined by the page or by its scripts.
                isLoaded = true
                view?.let {
                    FS.trackWebView(it)
                    it.loadUrl("javascript:calculateHeight();")
                }
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true cancels the WebView's own load, so the SDK callbacks decide where
                // the link goes.
                return handleUri(view, request.url)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                urlString: String
            ): Boolean {
                return handleUri(view, Uri.parse(urlString))
            }
        })
        // Page scripts reach the bridge under this name, for example by calling
        // appInterface.postMessage with a JSON string.
        addJavascriptInterface(JSBridge(), "appInterface")
        val newContent = injectGarladorSDKCommands(viewModel.content)
        FS.trackWebView(this)
        // The rewritten HTML is loaded directly as UTF-8 text/html, with no base URL and no
        // history URL.
        loadDataWithBaseURL(
            null,
            newContent,
            "text/html",
            "utf-8",
            null
        )
    }

    private fun configureDisplay(
        viewModel: GarladorWebViewViewModel,
        containerViewModel: ContentContainerViewModel
    ) {
        // The view's own colour is cleared and replaced by a rounded drawable. The configured
        // background therefore shows only when it is enabled, and its corners match the clip
        // radius.
        setBackgroundColor(Color.TRANSPARENT)
        background = GradientDrawable().apply {
            setColor(if (viewModel.isBackgroundEnabled) viewModel.backgroundColor else Color.TRANSPARENT)
            cornerRadius = containerViewModel.borderRadius
        }
        setCornerRadius(containerViewModel.borderRadius)
    }

    private fun handleUri(view: WebView?, uri: Uri?): Boolean {
        // Once the page is loaded, every URI is consumed. A URI with a scheme, such as http or
        // tel, goes to the external callback, and a relative one such as page2 goes to the
        // internal callback. about:blank#blocked is swallowed with no callback. Before loading,
        // returning false lets the WebView handle the URI itself.
        return if (uri != null && isLoaded) {
            if (uri.toString() != "about:blank#blocked") {
                if (uri.scheme != null) {
                    this.onTapWebExternalNavigation(uri.toString())
                } else {
                    this.onTapWebInternalNavigation(uri.toString())
                }
            }
            true
        } else {
            false
        }
    }

    private fun injectGarladorSDKCommands(html: String): String {
        val cssFiles: MutableList<String> = ArrayList()
        cssFiles.add("css/GarladorStyle.css")
        val commands: MutableList<String> = ArrayList()
        commands.add("js/Garlador_Nexus.js")
        commands.add("js/Garlador_Helpers.js")
        commands.add("js/Garlador_Communication.js")
        commands.add("js/Garlador_Monitor_tags.js")
        // The CSS block is inserted first, so after both passes the stylesheet link comes before
        // the scripts, and the scripts keep their list order.
        val htmlWithCSS = injectHeadCSSCommands(html, cssFiles)
        return injectHeadJavaScriptCommands(htmlWithCSS, commands)
    }

    private fun injectHeadCSSCommands(html: String, filesToLink: MutableList<String>): String {
        return injectHeadCommands(
            html,
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\">\n",
            filesToLink
        )
    }

    private fun injectHeadJavaScriptCommands(
        html: String,
        filesToLink: MutableList<String>
    ): String {
        return injectHeadCommands(
            html,
            "<script type=\"text/javascript\" src=\"%s\"></script>\n",
            filesToLink
        )
    }

    private fun injectHeadCommands(
        html: String,
        format: String,
        filesToLink: MutableList<String>
    ): String {
        var headerCommands = ""
        for (fileName in filesToLink) {
            headerCommands += String.format(
                format, "file:///"
                        + ANDROID_ASSET
                        + "/" + fileName
            )
        }
        return if (headerCommands.isEmpty()) html else html.replace(
            "</head>",
            "\n$headerCommands\n</head>"
        )
    }

    private fun setCornerRadius(value: Float) {
        // Stores the radius that updateClipPath uses, and invalidate triggers a redraw with the
        // current path.
        cornerRadius = value
        invalidate()
    }

    private fun updateClipPath() {
        clipPath.reset()
        // The rounded rectangle covers the whole view and uses the same radius on both axes.
        clipPath.addRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(),
            cornerRadius, cornerRadius, Path.Direction.CW
        )
        clipPath.close()
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring around the clip keeps the clip from affecting drawing done after
        // this view.
        val restoreCount = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(restoreCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is rebuilt here because its rectangle depends on the new width and height.
        updateClipPath()
    }

    private fun init() {
        // Enables drawing so that onDraw runs and the rounded clip is applied.
        setWillNotDraw(false)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // applyViewModel later switches this style to SCROLLBARS_OUTSIDE_OVERLAY.
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        overScrollMode = View.OVER_SCROLL_ALWAYS
    }

    /**
     * Each constructor runs init after the superclass constructor, so the view is configured the
     * same way however it is created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }
}
