/*
 * Keeps one LeanMiniChartsLO per id in the LiveObjectRegistry: getInstance looks the id up and
 * creates and registers a new object only when the registry returns null. setInstruments stores a
 * new instrument list and at once submits the request built by newChangeRequest, which puts that
 * list onto the request. getMiniChartResponse reads the current response back, cast to the
 * mini-chart response type.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.home.LeanMiniChartsRequestTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class LeanMiniChartsLO extends AbstractLO {
    /**
     * Starts as an empty list, so a request built before any setInstruments call carries an empty
     * list instead of null.
     */
    protected ListTO instruments = new ListTO();

    public LeanMiniChartsLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public LeanMiniChartsLO(String id) {
        this(id, new LeanMiniChartsResponseTO());
    }

    public static LeanMiniChartsLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "LeanMiniCharts");
    }

    public static LeanMiniChartsLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        // The cast throws ClassCastException if a live object of another type is registered under
        // the same id.
        LeanMiniChartsLO lo = (LeanMiniChartsLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new LeanMiniChartsLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public LeanMiniChartsResponseTO getMiniChartResponse() {
        return (LeanMiniChartsResponseTO) getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        // The cast relies on the base class producing a LeanMiniChartsRequestTO for this object;
        // the instrument field is read here, at build time.
        LeanMiniChartsRequestTO request = (LeanMiniChartsRequestTO) super.newChangeRequest();
        request.setInstruments(instruments);
        return request;
    }

    public void setInstruments(ListTO instruments) {
        this.instruments = instruments;
        requestChange(newChangeRequest());
    }
}
