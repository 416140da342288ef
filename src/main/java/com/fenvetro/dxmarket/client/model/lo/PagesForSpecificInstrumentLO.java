package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentRequestTO;
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class PagesForSpecificInstrumentLO extends AbstractLO {

    private PagesForSpecificInstrumentLO(String id) {
        this(id, new PagesForSpecificInstrumentResponseTO());
    }

    public PagesForSpecificInstrumentLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static PagesForSpecificInstrumentLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "PagesForSpecificInstrument");
    }

    public static PagesForSpecificInstrumentLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        // Lookup-or-create through the private one-argument constructor; the cast throws
        // ClassCastException if another type is registered under this id.
        PagesForSpecificInstrumentLO lo = (PagesForSpecificInstrumentLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new PagesForSpecificInstrumentLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }


    public PagesForSpecificInstrumentRequestTO constructRequest() {
        return (PagesForSpecificInstrumentRequestTO) newChangeRequest();
    }

    public PagesForSpecificInstrumentResponseTO getTradingCentralPagesResponse() {
        return (PagesForSpecificInstrumentResponseTO) getCurrent();
    }
}
