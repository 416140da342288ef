/*
 * Stand-in for FullStory's session-recording SDK (com.fullstory.FS), which no registry here serves.
 * Only the members the app calls. Nothing is recorded or sent: logs go to logcat, the instrumentation
 * wrappers hand the calls on to the platform so that the app behaves as without the recorder.
 */
package com.fullstory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.net.URLConnection;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class FS {
    private FS() {
    }

    /** Called when a session is ready; this stand-in has no session, so it is never called. */
    public interface OnReadyListener {
        void onReady(FSSessionData data);
    }

    public static void init(Application application, Context base) {
    }

    public static void setReadyListener(OnReadyListener listener) {
    }

    public static void identify(String uid, Map<String, ?> userVars) {
    }

    public static void setUserVars(Map<String, ?> userVars) {
    }

    public static void event(String name, Map<String, ?> properties) {
    }

    public static void log_d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log_w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void log_w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void log_w(String tag, Throwable tr) {
        Log.w(tag, tr);
    }

    public static void log_e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void log_e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    public static void trackWebView(WebView webView) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static Drawable Resources_getDrawable(Resources resources, int resId) {
        return resources.getDrawable(resId, null);
    }

    public static Typeface typefaceCreateDerived(Typeface family, int style) {
        return Typeface.create(family, style);
    }
}
