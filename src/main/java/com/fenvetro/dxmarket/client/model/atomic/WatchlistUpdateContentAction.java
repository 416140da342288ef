/*
 * Sends new content for one watchlist: the id and ListTO captured at construction are copied onto
 * the update request that the WatchlistUpdateContentLO creates. constructLiveObject looks up that
 * live object in the registry, and constructActionRequest casts the live object it receives back
 * to that type.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentRequestTO;
import com.fenvetro.dxmarket.client.model.lo.WatchlistUpdateContentLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchlistUpdateContentAction extends AbstractAtomicRequestPerformer {

    private final int watchlistId;
    /**
     * This is held by reference, so the list goes into the request in the state it has when
     * constructActionRequest runs, and an empty list is passed through unchanged.
     */
    private final ListTO content;

    public WatchlistUpdateContentAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                        int watchlistId, ListTO content)
    {
        super(context, liveObjectListener);

        this.watchlistId = watchlistId;
        this.content = content;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        WatchlistUpdateContentLO watchlistUpdateContentLO = (WatchlistUpdateContentLO) liveObject;

        WatchlistUpdateContentRequestTO watchlistUpdateContentRequestTO =
                watchlistUpdateContentLO.newWatchlistUpdateRequest();

        watchlistUpdateContentRequestTO.setWatchlistId(watchlistId);
        watchlistUpdateContentRequestTO.setContent(content);

        return watchlistUpdateContentRequestTO;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return WatchlistUpdateContentLO.getInstance(registry, liveObjectId);
    }

}
