/*
 * Keeps one content-update live object per watchlist name. getInstance either reuses the object
 * registered under that name or creates one with an empty update-content response and registers
 * it, and newWatchlistUpdateRequest gives callers the inherited change request typed as an
 * update-content request.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchlistUpdateContentLO extends AbstractLO {

    public static WatchlistUpdateContentLO getInstance(LiveObjectRegistry registry, String watchlistName) {
        // The registry entry under watchlistName must be of this class, or the cast throws
        // ClassCastException.
        WatchlistUpdateContentLO lo = (WatchlistUpdateContentLO) registry.getLiveObject(watchlistName);
        if (lo == null) {
            lo = new WatchlistUpdateContentLO(watchlistName);
            registry.register(lo);
        }
        return lo;
    }

    public WatchlistUpdateContentLO(String watchlistName, UpdateResponse response) {
        super(watchlistName, response);
    }

    /**
     * The inherited newChangeRequest has to produce a WatchlistUpdateContentRequestTO, or this
     * cast fails.
     */
    public WatchlistUpdateContentRequestTO newWatchlistUpdateRequest() {
        return (WatchlistUpdateContentRequestTO) newChangeRequest();
    }

    public WatchlistUpdateContentLO(String watchlistName) {
        super(watchlistName, new WatchlistUpdateContentResponseTO());
    }
}
