/*
 * Hot instruments live object registered under "HotInstruments" or a given id, built with an empty
 * HotInstrumentsResponseTO when the lookup gives null. Every request it makes, including one from
 * createHotInstrumentsRequest, comes from the overridden newChangeRequest and so carries the dummy
 * value "a".
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.HotInstrumentsRequestTO;
import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * Working with hot instruments.
 */
public class HotInstrumentsLO extends AbstractAutostartLO {

    public static HotInstrumentsLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "HotInstruments");
    }

    public static HotInstrumentsLO getInstance(LiveObjectRegistry registry, String id) {
        HotInstrumentsLO instance = (HotInstrumentsLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new HotInstrumentsLO(id));
        return instance;
    }

    public HotInstrumentsLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    public HotInstrumentsLO(String id) {
        this(id, new HotInstrumentsResponseTO());
    }

    public HotInstrumentsRequestTO createHotInstrumentsRequest() {
        // Goes through the override below, so the typed request already has the dummy value set; a
        // base request of another type throws ClassCastException.
        return (HotInstrumentsRequestTO)newChangeRequest();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        HotInstrumentsRequestTO request = (HotInstrumentsRequestTO)super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
