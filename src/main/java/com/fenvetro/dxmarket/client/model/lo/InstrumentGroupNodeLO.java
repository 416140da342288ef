/*
 * Instrument group node live object, registered under "InstrumentGroupNodeLO" or a given id and
 * built with an empty InstrumentGroupNodeResponseTO when the lookup gives null.
 * constructInstrumentGroupNodeRequest and getResponse give typed access to a new request and to
 * the current response.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeRequestTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class InstrumentGroupNodeLO extends AbstractAutostartLO {

    public static InstrumentGroupNodeLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "InstrumentGroupNodeLO");
    }

    public static InstrumentGroupNodeLO getInstance(LiveObjectRegistry registry, String id) {
        InstrumentGroupNodeLO instance = (InstrumentGroupNodeLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new InstrumentGroupNodeLO(id));
        return instance;
    }

    public InstrumentGroupNodeLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    private InstrumentGroupNodeLO(String id) {
        this(id, new InstrumentGroupNodeResponseTO());
    }

    public InstrumentGroupNodeRequestTO constructInstrumentGroupNodeRequest() {
        // Built by the override below, so the returned request already carries the dummy value.
        return (InstrumentGroupNodeRequestTO)newChangeRequest();
    }

    public InstrumentGroupNodeResponseTO getResponse() {
        return (InstrumentGroupNodeResponseTO)getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        InstrumentGroupNodeRequestTO request = (InstrumentGroupNodeRequestTO)super.newChangeRequest();
        // Each new node request gets the dummy value "a"; the base request must be an
        // InstrumentGroupNodeRequestTO or the cast throws.
        request.setDummy("a");
        return request;
    }
}
