/*
 * Instruments live object extending AbstractLO, found under "Instruments" or a given id and
 * created with an empty InstrumentsResponseTO when the lookup gives null. getInstruments returns
 * the current response with that type, and newInstrumentsRequest gives a typed request built by
 * the synchronized newChangeRequest override.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.InstrumentsRequestTO;
import com.fenvetro.dxmarket.api.InstrumentsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * Working with instruments: requesting a set of instruments and updating their data.
 */
public class InstrumentsLO extends AbstractLO {

    public static InstrumentsLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "Instruments");
    }

    public static InstrumentsLO getInstance(LiveObjectRegistry registry, String id) {
        InstrumentsLO instance = (InstrumentsLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new InstrumentsLO(id));
        return instance;
    }

    public InstrumentsLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    public InstrumentsLO(String id) {
        this(id, new InstrumentsResponseTO());
    }

    public InstrumentsResponseTO getInstruments() {
        return (InstrumentsResponseTO)getCurrent();
    }

    @Override
    public synchronized ChangeRequest newChangeRequest() {
        InstrumentsRequestTO request = (InstrumentsRequestTO)super.newChangeRequest();
        // Each request carries the dummy value "a"; the method holds this instance's lock while
        // building it.
        request.setDummy("a");
        return request;
    }

    public InstrumentsRequestTO newInstrumentsRequest() {
        // Dispatches to newChangeRequest, so the result already has the dummy value set.
        return (InstrumentsRequestTO)newChangeRequest();
    }
}
