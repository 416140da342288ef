// Stand-in for the session-recording SDK's WebView client lookup below API 26 (com.bravemex.core.util.WebViewReflectionUtils), which no registry here serves. Below API 26 WebView has no getWebViewClient(); this stand-in finds none, which its caller handles.
package com.bravemex.core.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewReflectionUtils {
    private WebViewReflectionUtils() {
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return null;
    }
}
