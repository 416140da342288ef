/*
 * Entry point for inspecting a visited URL and sending a tracking event for it.
 */
package com.fenvetro.dxmarket.client.tracking.url;

public interface UrlAnalyzer {

    void analyzeUrlAndSendEvent(final String url);

}
