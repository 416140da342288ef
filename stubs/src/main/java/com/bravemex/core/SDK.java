/*
 * Stand-in for the public API of the session-recording SDK (com.bravemex.core.SDK), which no registry here
 * serves. Only the members the app calls. Nothing is recorded or sent: there is no session, so the
 * session URL callback is never called, and captured network calls go nowhere.
 */
package com.bravemex.core;

import android.app.Application;
import android.webkit.WebView;

import com.bravemex.core.network.IRequestBuilder;
import com.bravemex.core.network.IResponseBuilder;

import java.util.Map;

public final class SDK {
    private SDK() {
    }

    public interface OptionsConfiguration {
        void configure(Configuration options);
    }

    public interface SessionURLCallback {
        void onSessionURL(String url);
    }

    /** Lets the caller fill in the configuration, as the SDK does before it starts. */
    public static void init(Application application, OptionsConfiguration configuration) {
        configuration.configure(new Configuration());
    }

    public static void getSessionURL(SessionURLCallback callback) {
    }

    public static void identify(String userId, Map<String, String> traits) {
    }

    public static void track(CustomEventBuilder event) {
    }

    public static void registerWebView(WebView webView) {
    }

    public static IRequestBuilder newRequestBuilder() {
        return new RequestCapture();
    }

    private static final class RequestCapture implements IRequestBuilder {
        @Override
        public IRequestBuilder setUrl(String url) {
            return this;
        }

        @Override
        public IRequestBuilder setMethod(String method) {
            return this;
        }

        @Override
        public IRequestBuilder setHeaders(Map<String, String> headers) {
            return this;
        }

        @Override
        public IRequestBuilder setBody(String body) {
            return this;
        }

        @Override
        public IResponseBuilder capture() {
            return new ResponseCapture();
        }
    }

    private static final class ResponseCapture implements IResponseBuilder {
        @Override
        public IResponseBuilder setStatusCode(int statusCode) {
            return this;
        }

        @Override
        public IResponseBuilder setDuration(long durationMs) {
            return this;
        }

        @Override
        public IResponseBuilder setHeaders(Map<String, String> headers) {
            return this;
        }

        @Override
        public IResponseBuilder setBody(String body) {
            return this;
        }

        @Override
        public void capture() {
        }
    }
}
