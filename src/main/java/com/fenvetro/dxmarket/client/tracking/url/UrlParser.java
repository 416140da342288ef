/*
 * Parses a URL and reports to a Callback either the parsed URL with its path, or the raw input
 * with an error message.
 */
package com.fenvetro.dxmarket.client.tracking.url;

import okhttp3.HttpUrl;

public interface UrlParser {

    void parse(final Callback callback);

    interface Callback {

        void onSuccess(HttpUrl url, String path);

        void onError(String originalUrl, String message);

    }

}
