/*
 * Instrument group content live object, found in the registry under "InstrumentGroupContentLO" or
 * a given id and created with an empty InstrumentGroupContentResponseTO when the lookup gives
 * null. It hands out typed requests through constructInstrumentGroupContentRequest and the current
 * response through getResponse.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentRequestTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class InstrumentGroupContentLO extends AbstractAutostartLO {

    public static InstrumentGroupContentLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "InstrumentGroupContentLO");
    }

    public static InstrumentGroupContentLO getInstance(LiveObjectRegistry registry, String id) {
        InstrumentGroupContentLO instance = (InstrumentGroupContentLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new InstrumentGroupContentLO(id));
        return instance;
    }

    public InstrumentGroupContentLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    private InstrumentGroupContentLO(String id) {
        this(id, new InstrumentGroupContentResponseTO());
    }

    public InstrumentGroupContentRequestTO constructInstrumentGroupContentRequest() {
        // Casts the result of the override below, which has already been checked as an
        // InstrumentGroupContentRequestTO.
        return (InstrumentGroupContentRequestTO)newChangeRequest();
    }

    public InstrumentGroupContentResponseTO getResponse() {
        return (InstrumentGroupContentResponseTO)getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        // Sets no fields; the cast only makes a base request of another type fail here with
        // ClassCastException.
        return (InstrumentGroupContentRequestTO)super.newChangeRequest();
    }
}
