/*
 * Keeps a list of FundamentalsDataParamsTO entries and turns it into change requests: each add or
 * remove rebuilds a FundamentalsDataRequestTO holding the clones of all stored entries and passes
 * it to requestChange. Results are read from the current FundamentalsDataResponseTO by matching an
 * entry id against an instrument id.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.instrument.FundamentalsDataParamsTO;
import com.fenvetro.dxmarket.api.instrument.FundamentalsDataRequestTO;
import com.fenvetro.dxmarket.api.instrument.FundamentalsDataResponseTO;
import com.fenvetro.dxmarket.api.instrument.FundamentalsDataResultTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class FundamentalsDataLO extends AbstractLO {

    /**
     * Parameters kept across requests; it can hold several entries with the same id, because
     * addParameters does not check for one.
     */
    private ListTO requestParameters = new ListTO();

    public static FundamentalsDataLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "FundamentalsDataLO");
    }

    public static FundamentalsDataLO getInstance(LiveObjectRegistry registry, String id) {
        FundamentalsDataLO instance = (FundamentalsDataLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new FundamentalsDataLO(id));
        return instance;
    }

    public FundamentalsDataLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    public FundamentalsDataLO(String id) {
        this(id, new FundamentalsDataResponseTO());
    }

    @Override
    public synchronized ChangeRequest newChangeRequest() {
        FundamentalsDataRequestTO request = (FundamentalsDataRequestTO)super.newChangeRequest();

        // A new ListTO sized to the entry count, so the request never holds requestParameters
        // itself and later add or remove calls don't alter a request already built.
        ListTO list = new ListTO(requestParameters.size());
        for (int i = 0; i < requestParameters.size(); i++) {
            list.add(((FundamentalsDataParamsTO)requestParameters.get(i)).clone());
        }
        request.setParameters(list);
        return request;
    }

    public void addParameters(FundamentalsDataParamsTO parameters) {
        requestParameters.add(parameters);
        requestChange(newChangeRequest());
    }

    public void removeParameters(String id) {
        int n = 0;
        // Linear search for the first entry whose id equals the argument; with ids A, B, B and id
        // "B", n stops at 1 and only that entry is removed, leaving A, B; with no match n ends at
        // the size and nothing is removed or requested.
        for (; n < requestParameters.size(); n++) {
            FundamentalsDataParamsTO parameters = (FundamentalsDataParamsTO)requestParameters.get(n);
            if (parameters.getId().equals(id))
                break;
        }
        if (n < requestParameters.size()) {
            requestParameters.remove(n);
            requestChange(newChangeRequest());
        }
    }

    public FundamentalsDataResultTO getFundamentalsData(String instrumentId) {
        FundamentalsDataResponseTO response = (FundamentalsDataResponseTO)getCurrent();

        ListTO fundamentalsData = response.getResult();
        for (int n = 0; n < fundamentalsData.size(); n++) {
            FundamentalsDataResultTO entry = (FundamentalsDataResultTO)fundamentalsData.get(n);
            // Returns the first result with that instrument id, or null when none matches or the
            // result list is empty.
            if (entry.getId().equals(instrumentId))
                return entry;
        }

        return null;
    }
}
