package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteRequestTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class LeanQuotesLO extends AbstractLO {
    /**
     * Empty until setInstruments is called, so early requests carry an empty list, not null.
     */
    protected ListTO instruments = new ListTO();

    public LeanQuotesLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public LeanQuotesLO(String id) {
        this(id, new LeanQuoteResponseTO());
    }

    public static LeanQuotesLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "LeanQuotes");
    }

    public static LeanQuotesLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        // Any live object registered under the same id must be a LeanQuotesLO, or this cast throws
        // ClassCastException.
        LeanQuotesLO lo = (LeanQuotesLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new LeanQuotesLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public LeanQuoteResponseTO getQuotesResponse() {
        return (LeanQuoteResponseTO) getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        LeanQuoteRequestTO request = (LeanQuoteRequestTO) super.newChangeRequest();
        request.setInstruments(instruments);
        return request;
    }

    public void setInstruments(ListTO instruments) {
        this.instruments = instruments;
        requestChange(newChangeRequest());
    }
}
