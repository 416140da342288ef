/*
 * Deletes watchlists by id: the IntListTO of identifiers given at construction is set on the
 * delete request created by the WatchlistDeleteLO that constructLiveObject looks up in the
 * registry.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteRequestTO;
import com.fenvetro.dxmarket.client.model.lo.WatchlistDeleteLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchlistDeleteAction extends AbstractAtomicRequestPerformer {

    /**
     * This is assigned only in the constructor and held by reference; the request gets the list as
     * it stands when constructActionRequest runs, including an empty list or duplicate ids,
     * because nothing here filters it.
     */
    private IntListTO identifiers;

    public WatchlistDeleteAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                 IntListTO identifiers)
    {
        super(context, liveObjectListener);

        this.identifiers = identifiers;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        WatchlistDeleteLO watchlistDeleteLO = (WatchlistDeleteLO) liveObject;

        WatchlistDeleteRequestTO watchlistDeleteRequestTO = watchlistDeleteLO.newWatchlistDeleteRequest();
        watchlistDeleteRequestTO.setIdentifiers(this.identifiers);

        return watchlistDeleteRequestTO;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return WatchlistDeleteLO.getInstance(registry, liveObjectId);
    }
}
