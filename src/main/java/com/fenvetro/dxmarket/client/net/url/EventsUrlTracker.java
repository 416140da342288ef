/*
 * Sends each URL to every `UrlAnalyzer` in list order. If one analyzer throws, the analyzers after
 * it in the list are skipped for that URL.
 */
package com.fenvetro.dxmarket.client.net.url;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.tracking.url.UrlAnalyzer;

import java.util.List;

public final class EventsUrlTracker implements UrlTracker {

    private final List<UrlAnalyzer> trackers;

    public EventsUrlTracker(@NonNull List<UrlAnalyzer> trackers) {this.trackers = trackers;}

    @Override
    public final void analyzeUrlAndSendEvent(@NonNull String url) {
        for (UrlAnalyzer tracker : trackers) {
            tracker.analyzeUrlAndSendEvent(url);
        }
    }

}
