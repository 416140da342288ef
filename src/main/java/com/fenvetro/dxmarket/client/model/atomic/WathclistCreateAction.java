/*
 * Creates a watchlist with a name and initial content: constructLiveObject fetches the
 * WatchlistCreateLO for an id, and constructActionRequest casts the live object to that type, has
 * it create its request and sets the captured name and content.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.watchlists.WatchlistCreateRequestTO;
import com.fenvetro.dxmarket.client.model.lo.WatchlistCreateLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WathclistCreateAction extends AbstractAtomicRequestPerformer {

    /**
     * Both fields are assigned only in the constructor; content is held by reference, so the
     * request receives the list as it stands when the request is built.
     */
    private String name;

    private ListTO content;

    public WathclistCreateAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                 String name, ListTO content)
    {
        super(context, liveObjectListener);

        this.name = name;
        this.content = content;
    }


    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        WatchlistCreateLO watchlistCreateLO = (WatchlistCreateLO) liveObject;

        WatchlistCreateRequestTO watchlistCreateRequestTO = watchlistCreateLO.newWatchlistCreateRequest();
        watchlistCreateRequestTO.setName(name);
        watchlistCreateRequestTO.setContent(content);

        return watchlistCreateRequestTO;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return WatchlistCreateLO.getInstance(registry, liveObjectId);
    }

}
