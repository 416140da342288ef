/*
 * Gets data holders by forwarding a request event from the owner through the UI event performer
 * and reading back whatever holder a handler placed in the request.
 */
package com.fenvetro.dxmarket.client.conf.data;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderRequest;

public class DefaultDataHoldersCache extends DataHoldersCache {

    protected final UIEventPerformer performer;
    protected final UIEventListener owner;

    public DefaultDataHoldersCache(UIEventListener owner, UIEventPerformer performer) {
        this.owner = owner;
        this.performer = performer;
    }

    @NonNull
    @Override
    public DataHolder retrieve(Class<? extends DataHolder> holderClass) {
        DataHolderRequest request = new DataHolderRequest(owner, holderClass);
        // The holder is read right after forwarding, so it is non-null only if a handler filled
        // the request during this call.
        performer.forwardEvent(owner, request);
        return request.getHolder();
    }
}
