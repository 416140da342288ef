package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.quote.MiniChartRequestTO;
import com.fenvetro.dxmarket.api.quote.MiniChartResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class MiniChartLO extends AbstractAutostartLO {
    /**
     * Empty by default, so a request built before setInstruments subscribes to an empty list.
     */
    protected ListTO instruments = new ListTO();

    public MiniChartLO(String id) {
        this(id, new MiniChartResponseTO());
    }

    public MiniChartLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static MiniChartLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "MiniChart");
    }

    public static MiniChartLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        MiniChartLO lo = (MiniChartLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new MiniChartLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public MiniChartResponseTO getMiniChartResponse() {
        return (MiniChartResponseTO) getCurrent();
    }

    @Override
    public synchronized ChangeRequest newChangeRequest() {
        MiniChartRequestTO request = (MiniChartRequestTO) super.newChangeRequest();
        request.setSubscription(instruments);
        // A fixed count set on every request, because every request path passes through this
        // method.
        request.setExpectedCandles(28);
        return request;
    }

    public void setInstruments(ListTO instruments) {
        this.instruments = instruments;
        requestChange(newChangeRequest());
    }
}
