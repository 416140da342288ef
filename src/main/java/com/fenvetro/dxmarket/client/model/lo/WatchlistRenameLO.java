/*
 * Keeps one rename live object per watchlist name: getInstance returns the object registered under
 * that name, or creates one backed by an empty rename response and registers it, and
 * newWatchlistRenameRequest hands out the inherited change request cast to the rename request
 * type.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.watchlists.WatchlistRenameRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistRenameResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchlistRenameLO extends AbstractLO {

    public static WatchlistRenameLO getInstance(LiveObjectRegistry registry, String watchlistName) {
        // Whatever is registered under watchlistName must be of this class, or this cast throws
        // ClassCastException.
        WatchlistRenameLO lo = (WatchlistRenameLO) registry.getLiveObject(watchlistName);
        if (lo == null) {
            lo = new WatchlistRenameLO(watchlistName);
            registry.register(lo);
        }
        return lo;
    }

    public WatchlistRenameLO(String watchlistName, UpdateResponse response) {
        super(watchlistName, response);
    }

    /**
     * Works only when the inherited newChangeRequest yields a WatchlistRenameRequestTO; any other
     * type fails the cast.
     */
    public WatchlistRenameRequestTO newWatchlistRenameRequest() {
        return (WatchlistRenameRequestTO) newChangeRequest();
    }

    public WatchlistRenameLO(String watchlistName) {
        super(watchlistName, new WatchlistRenameResponseTO());
    }
}
