/*
 * Sends a new instrument list for the watch list through a WatchListActionRequestTO built by the
 * WatchListActionLO.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.watchlist.modify.WatchListActionRequestTO;
import com.fenvetro.dxmarket.client.model.lo.WatchListActionLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class ModifyWatchListAction extends AbstractAtomicRequestPerformer {
    private final ListTO newInstruments;

    public ModifyWatchListAction(AtomicRequestContext context, LiveObjectListener listener, ListTO newInstruments) {
        super(context, listener);
        this.newInstruments = newInstruments;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The cast relies on constructLiveObject having returned a WatchListActionLO. The request
        // comes from its modify-specific factory.
        WatchListActionRequestTO request = ((WatchListActionLO) liveObject).newModifyWatchListActionRequest();
        request.setInstruments(newInstruments);
        request.setDummy("a");
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        // Forwards the performer's id together with the registry.
        return WatchListActionLO.getInstance(registry, id);
    }
}
