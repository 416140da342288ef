/*
 * Holds one URL string and parses it with HttpUrl.parse when asked. A null result, as for
 * malformed or non-http(s) input, goes to onError with the original string; otherwise onSuccess
 * gets the parsed URL and its encoded path.
 */
package com.fenvetro.dxmarket.client.tracking.url.impl;

import com.fenvetro.dxmarket.client.tracking.url.UrlParser;

import okhttp3.HttpUrl;

public class UrlParserImpl implements UrlParser {

    private final String url;

    public UrlParserImpl(String url) {
        this.url = url;
    }

    @Override
    public void parse(Callback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callback.onError(url, "Can't parse url");
            return;
        }
        // The encoded path keeps percent escapes, e.g. a space arrives as %20, so callbacks match
        // against the encoded form.
        String path = httpUrl.encodedPath();
        callback.onSuccess(httpUrl, path);
    }

}
