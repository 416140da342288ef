/*
 * Wraps an app's WebViewClient so BraveMex can link the page's web SDK to the native session
 * without changing app behaviour. Each overridden callback forwards to the wrapped delegate with
 * the same arguments and returns its result. onPageFinished first injects a script that posts the
 * session's recordingID, sessionID and a per-view ID into the page. reset posts a shutdown message
 * to the page and then passes the delegate to FS.setWebViewClient.
 */
package com.bravemex.core;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.fullstory.FS;
import com.bravemex.core.util.logging.TaggedLogger;

/**
 * An implementation of {@link WebViewClient} which wraps an inner instance of
 * {@link WebViewClient}, preserving existing app functionality while also adding
 * logic expected by BraveMex to help create replays.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class LRWebViewClient extends WebViewClient {

    // The tag differs from the class name, so log lines from here appear under WebViewWrapper.
    private final TaggedLogger logger = new TaggedLogger("WebViewWrapper");

    // Receives every forwarded callback, and its results are returned unchanged, so decisions such
    // as URL overriding, request interception and renderer recovery stay with the app's own
    // client.
    @NonNull
    private final WebViewClient delegate;


    public LRWebViewClient(@NonNull WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        delegate.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        delegate.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        delegate.onLoadResource(view, url);
    }

    // The annotation only marks a minimum API level; the body is a plain forward like the others.
    @RequiresApi(23)
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        delegate.onPageCommitVisible(view, url);
    }

    /**
     * Link in the BraveMex web sdk. When a web view finishes page
     * load, post a message to link in the web view, submitting
     * metadata about the visiting session.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        BraveMexCore core = BraveMexCore.maybeGetInstance();
        // Without a core the page is not linked, but the delegate still gets the callback, so the
        // app sees a normal page finish.
        if (core == null) {
            logger.warn("Failed to retrieve session information when linking WebView");
            delegate.onPageFinished(view, url);
            return;
        }
        Session session = core.d();
        // With recordingID abc, sessionID 3 and an identity hash of 12345 this builds
        // window.postMessage({type: 'LR_WEB_VIEW_RECEIVE_SESSION_INFO',sessionInfo: {recordingID:
        // 'abc',sessionID: 3,webViewID: '12345',},}, '/'). The webViewID is quoted, so the page
        // receives it as a string. It comes from System.identityHashCode, which is per object but
        // not guaranteed unique across views.
        String script = "window.postMessage({" +
                "type: 'LR_WEB_VIEW_RECEIVE_SESSION_INFO'," +
                "sessionInfo: {" +
                "recordingID: '" + session.recordingID + "'," +
                "sessionID: " + session.sessionID + "," +
                "webViewID: '" + System.identityHashCode(view) +
                "',}," +
                "}, '/');";
        // The null callback discards the script's result, and the target origin '/' limits
        // delivery to the page's own origin.
        view.evaluateJavascript(script, null);

        // Forwarded after the script is requested, so the delegate's own onPageFinished runs with
        // the linking step already started.
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        delegate.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @RequiresApi(23)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        delegate.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        delegate.onReceivedSslError(view, handler, error);
    }

    // The returned boolean is the delegate's, so whether the app survives a dead renderer is
    // decided entirely by the app's client.
    @RequiresApi(26)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return delegate.onRenderProcessGone(view, detail);
    }

    @RequiresApi(27)
    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        delegate.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        delegate.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        delegate.onUnhandledKeyEvent(view, event);
    }

    // Not a WebViewClient override; callers invoke it to unlink a view. Both steps run
    // unconditionally, even when no core exists, and the shutdown message is sent before the
    // delegate is handed over.
    public void reset(WebView view) {
        String messageScript = "window.postMessage({ " +
                "type: 'LR_WEB_VIEW_SHUTDOWN', " +
                "}, '/');";
        view.evaluateJavascript(messageScript, null);

        FS.setWebViewClient(view, delegate);
    }

    // Returning the delegate's response unchanged, including null, keeps the app's interception; a
    // null response lets WebView load the resource itself.
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return delegate.shouldOverrideKeyEvent(view, event);
    }

    @RequiresApi(24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate.shouldOverrideUrlLoading(view, request);
    }

    @RequiresApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        delegate.onReceivedError(view, request, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return delegate.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate.shouldOverrideUrlLoading(view, url);
    }
}
