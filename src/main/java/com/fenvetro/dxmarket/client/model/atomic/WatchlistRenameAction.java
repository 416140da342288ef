/*
 * Renames one watchlist: the watchlist id and new name fixed at construction are written onto the
 * rename request created by the WatchlistRenameLO that constructLiveObject fetches from the
 * registry.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.watchlists.WatchlistRenameRequestTO;
import com.fenvetro.dxmarket.client.model.lo.WatchlistRenameLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchlistRenameAction extends AbstractAtomicRequestPerformer {

    private final int watchlistId;
    /**
     * The name is sent as given; this class neither trims it nor rejects a null or empty name.
     */
    private final String name;

    public WatchlistRenameAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                 int watchlistId, String name)
    {
        super(context, liveObjectListener);

        this.watchlistId = watchlistId;
        this.name = name;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // Any live object other than a WatchlistRenameLO makes this cast throw ClassCastException.
        WatchlistRenameLO watchlistRenameLO = (WatchlistRenameLO) liveObject;

        WatchlistRenameRequestTO renameRequestTO = watchlistRenameLO.newWatchlistRenameRequest();
        renameRequestTO.setWatchlistId(watchlistId);
        renameRequestTO.setName(name);

        return renameRequestTO;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return WatchlistRenameLO.getInstance(registry, liveObjectId);
    }

}
