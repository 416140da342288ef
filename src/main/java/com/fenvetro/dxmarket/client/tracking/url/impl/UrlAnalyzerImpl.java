/*
 * Analyzes each URL by building a fresh UrlParserImpl for it and passing in the callback given at
 * construction. The callback alone decides which event, if any, is sent for that URL.
 */
package com.fenvetro.dxmarket.client.tracking.url.impl;

import com.fenvetro.dxmarket.client.tracking.url.UrlAnalyzer;
import com.fenvetro.dxmarket.client.tracking.url.UrlParser;

public class UrlAnalyzerImpl implements UrlAnalyzer {

    private final UrlParser.Callback callback;

    public UrlAnalyzerImpl(UrlParser.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void analyzeUrlAndSendEvent(String url) {
        UrlParser parser = new UrlParserImpl(url);
        parser.parse(callback);
    }

}
