/*
 * Instrument detail tabs live object: getInstance returns the one registered under
 * "InstrumentDetailsTabs" or a given id, or builds it with the private constructor and an empty
 * InstrumentDetailsTabsResponseTO and registers it. getInstrumentDetailsTabsResponse reads the
 * current response back with that type, and newChangeRequest marks each request with the dummy
 * value "a".
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsRequestTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class InstrumentDetailsTabsLO extends AbstractAutostartLO {

    public static InstrumentDetailsTabsLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "InstrumentDetailsTabs");
    }

    public static InstrumentDetailsTabsLO getInstance(LiveObjectRegistry registry, String id) {
        InstrumentDetailsTabsLO instance = (InstrumentDetailsTabsLO)registry.getLiveObject(id);
        // Only reached when the lookup gave null; the new object is registered before it is
        // returned.
        if (instance == null)
            registry.register(instance = new InstrumentDetailsTabsLO(id));
        return instance;
    }

    public InstrumentDetailsTabsLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    private InstrumentDetailsTabsLO(String id) {
        this(id, new InstrumentDetailsTabsResponseTO());
    }

    public InstrumentDetailsTabsResponseTO getInstrumentDetailsTabsResponse() {
        return (InstrumentDetailsTabsResponseTO)getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        InstrumentDetailsTabsRequestTO request = (InstrumentDetailsTabsRequestTO)super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
