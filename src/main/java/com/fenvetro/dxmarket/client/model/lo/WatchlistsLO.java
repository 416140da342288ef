/*
 * Holds the auto-starting watchlists live object, one per registry key. The one-argument
 * getInstance uses a fixed key, and the two-argument form reuses or creates and registers an
 * instance seeded with an empty watchlists response. getWatchlists reads the current response, and
 * newChangeRequest fills in the request field before returning it.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.watchlists.WatchlistsRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchlistsLO extends AbstractAutostartLO {

    /**
     * Passes the fixed key "Watchlists" as the account code, so every caller of this overload
     * shares a single instance per registry.
     */
    public static WatchlistsLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "Watchlists");
    }

    public WatchlistsLO(String accountCode, UpdateResponse response) {
        super(accountCode, response);
    }

    public WatchlistsResponseTO getWatchlists() {
        // The current value must be a WatchlistsResponseTO; the private constructor seeds one so
        // the cast holds before any update arrives.
        return (WatchlistsResponseTO) getCurrent();
    }

    @Override
    public synchronized ChangeRequest newChangeRequest() {
        final WatchlistsRequestTO request = (WatchlistsRequestTO)super.newChangeRequest();
        // fill the request field with a placeholder value
        request.setDummy("a");
        return request;
    }

    private WatchlistsLO(String accountCode) {
        super(accountCode, new WatchlistsResponseTO());
    }

    public static WatchlistsLO getInstance(LiveObjectRegistry registry, String accountCode) {
        // The object under accountCode must be a WatchlistsLO, or the cast throws
        // ClassCastException.
        WatchlistsLO ws = (WatchlistsLO) registry.getLiveObject(accountCode);
        if (ws == null) {
            ws = new WatchlistsLO(accountCode);
            registry.register(ws);
        }
        return ws;
    }
}
