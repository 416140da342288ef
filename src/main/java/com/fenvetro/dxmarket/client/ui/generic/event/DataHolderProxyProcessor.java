/*
 * Answers a DataHolderRequest for one holder class by re-asking a performer's listeners under a
 * different source, then copying the holder they produce into the original request. Requests for
 * any other class are left unhandled and return false.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderRequest;

/**
 * Processor which forwards a {@link DataHolderRequest} for the given holder class under a new source.
 */
public class DataHolderProxyProcessor implements UIEventProcessor {

    private final Class<? extends DataHolder> holderClass;
    private final Object newSource;
    private final UIEventPerformer performer;
    private final UIEventListener listener;

    public DataHolderProxyProcessor(Class<? extends DataHolder> holderClass,
                                    Object newSource,
                                    UIEventPerformer performer,
                                    UIEventListener listener) {
        this.holderClass = holderClass;
        this.newSource = newSource;
        this.performer = performer;
        this.listener = listener;
    }

    @Override
    public boolean process(DataHolderRequest request) {
        // Compares class identity, so a request for a subclass or superclass of holderClass does
        // not match.
        if (request.getHolderClass() == holderClass) {
            DataHolderRequest newRequest = new DataHolderRequest(newSource, request.getHolderClass());
            // Passing listener as the source listener keeps the performer from sending the new
            // request back to that same listener.
            boolean result = performer.forwardEvent(listener, newRequest);
            // Copied only on success, since getHolder on an unanswered request throws.
            if (result) {
                request.setHolder(newRequest.getHolder());
            }
            return result;
        } else {
            return false;
        }
    }
}
