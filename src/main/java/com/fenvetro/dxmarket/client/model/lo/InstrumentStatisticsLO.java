/*
 * Instrument statistics live object kept under "InstrumentStatisticInfo" or a given id, with an
 * empty InstrumentStatisticsResponseTO as its starting response. It keeps no instrument state:
 * setInstrument builds one request for the given instrument and passes it straight to
 * requestChange.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsRequestTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * Working with instrument statistics info: receiving and updating instrument statistics info
 */
public class InstrumentStatisticsLO extends AbstractAutostartLO {

    public static InstrumentStatisticsLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "InstrumentStatisticInfo");
    }

    public static InstrumentStatisticsLO getInstance(LiveObjectRegistry registry, String id) {
        InstrumentStatisticsLO instance = (InstrumentStatisticsLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new InstrumentStatisticsLO(id));
        return instance;
    }

    public InstrumentStatisticsLO(String id, UpdateResponse updateResponse) {
        super(id, updateResponse);
    }

    public InstrumentStatisticsLO(String id) {
        this(id, new InstrumentStatisticsResponseTO());
    }

    public void setInstrument(InstrumentTO instrumentTO) {
        // Calls the base newChangeRequest directly, since this class has no override, then sets
        // only the instrument on it.
        InstrumentStatisticsRequestTO requestTO = (InstrumentStatisticsRequestTO)super.newChangeRequest();
        requestTO.setInstrument(instrumentTO);
        // Uses the two-argument requestChange with true, where the other objects in this package
        // call the one-argument form.
        requestChange(requestTO, true);
    }
}
