/*
 * Links WebViews to the session by wrapping each view's WebViewClient in an LRWebViewClient and
 * adding a JavaScript interface. observe records the view and posts the injection to the view's
 * thread. Detaching from the window or calling shutdown removes the view from the list at once and
 * posts a reset. The reset calls LRWebViewClient.reset and removes the interface. Views are held
 * strongly in observedViews until one of those two paths runs.
 */
package com.bravemex.core.graphics;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fullstory.FS;
import com.bravemex.core.EventAdder;
import com.bravemex.core.LRWebMessageListener;
import com.bravemex.core.LRWebViewClient;
import com.bravemex.core.BraveMexCore;
import com.bravemex.core.util.WebViewReflectionUtils;
import com.bravemex.core.util.logging.TaggedLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WebViewObserver {

  /**
   * Passed to each LRWebMessageListener, so the observer does not keep the event adder alive.
   */
  private final WeakReference<EventAdder> adder;
  /**
   * Lookups use equals through contains, so a view is wrapped only once while it stays listed.
   */
  private final List<WebView> observedViews;

  public WebViewObserver(EventAdder adder) {
    this.observedViews = new ArrayList<>();
    this.adder = new WeakReference<>(adder);
  }

  @SuppressLint("WebViewApiAvailability")
  public void observe(WebView webView) {
    // Check if already observed
    if (observedViews.contains(webView)) {
      return;
    }

    // Do the initial injection for the webview
    webView.post(() -> injectBridge(webView));

    // Add for observation
    observedViews.add(webView);

    // And clear the state when the webview is detached
    webView.addOnAttachStateChangeListener(
        new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View v) {}

          @Override
          public void onViewDetachedFromWindow(View v) {
            // The listener removes itself, so it fires once; a view attached again is only wrapped
            // if observe is called again.
            handleDetach(WebViewObserver.this, (WebView) v);
            v.removeOnAttachStateChangeListener(this);
          }
        });
  }

  public void shutdown() {
    // Clean up results and reset all the web view state
    for (WebView wv : new ArrayList<>(observedViews)) {
      detachView(wv);
    }
    observedViews.clear();
  }

  private void injectBridge(WebView webView) {
    WebViewClient baseClient;
    // On API 26 and up the client is read through FS; on older versions it is read by the
    // reflection helper.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      baseClient = FS.getWebViewClient(webView);
    } else {
      baseClient = WebViewReflectionUtils.getWebViewClient(webView);
    }

    // The view was already added to observedViews, so a failed injection is not retried by a later
    // observe call.
    if (baseClient == null) {
      TaggedLogger logger = new TaggedLogger("webview-observer");
      final String message =
          "Unable to access WebViewClient for web view; cannot link to mobile session";
      logger.error(message);
      BraveMexCore.debugLog(message);
      return;
    }

    // Wrap with the BraveMex client and inject a JS bridge
    FS.setWebViewClient(webView, new LRWebViewClient(baseClient));
    webView.addJavascriptInterface(new LRWebMessageListener(adder), "lr_android_messagehandler");
  }

  @SuppressLint("WebViewApiAvailability")
  private void detachView(WebView webView) {
    // Ensure we're executing on the UIThread
    webView.post(() -> resetWebView(webView));

    // Removal is immediate, while the reset runs later when the posted task executes.
    observedViews.remove(webView);
  }

  private static void handleDetach(WebViewObserver obs, WebView wv) {
    obs.detachView(wv);
  }

  private static void resetWebView(WebView wv) {
    // Call reset on the web view client and clear the JS interface
    WebViewClient webViewClient;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      webViewClient = FS.getWebViewClient(wv);
    } else {
      webViewClient = WebViewReflectionUtils.getWebViewClient(wv);
    }
    // If another client has since replaced the wrapper, the reset is skipped, but the interface is
    // still removed.
    if (webViewClient instanceof LRWebViewClient) {
      ((LRWebViewClient) webViewClient).reset(wv);
    }
    wv.removeJavascriptInterface("lr_android_messagehandler");
  }
}
