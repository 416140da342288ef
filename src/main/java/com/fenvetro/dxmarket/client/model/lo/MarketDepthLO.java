package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.marketdepth.MarketDepthParamsTO;
import com.fenvetro.dxmarket.api.marketdepth.MarketDepthRequestTO;
import com.fenvetro.dxmarket.api.marketdepth.MarketDepthResponseTO;
import com.fenvetro.dxmarket.api.marketdepth.MarketDepthResultTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class MarketDepthLO extends AbstractLO {
    /**
     * Holds what will be requested; each request gets clone() results of these entries, not the
     * stored objects themselves.
     */
    private ListTO requestParameters = new ListTO();

    public MarketDepthLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public MarketDepthLO(String id) {
        this(id, new MarketDepthResponseTO());
    }

    public static MarketDepthLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "MarketDepthLO");
    }

    public static MarketDepthLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        MarketDepthLO lo = (MarketDepthLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new MarketDepthLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public void addParameters(MarketDepthParamsTO parameters) {
        requestParameters.add(parameters);
        requestChange(newChangeRequest());
    }

    public MarketDepthResultTO getMarketDepthResult(String parametersID) {

        // EMPTY is the fallback, so an unknown id gives a sentinel instead of null; the loop never
        // breaks, so when two results share the id the last one wins.
        MarketDepthResultTO result = MarketDepthResultTO.EMPTY;
        ListTO listResult = ((MarketDepthResponseTO) getCurrent()).getResult();
        for (int i = 0; i < listResult.size(); i++) {
            MarketDepthResultTO r = (MarketDepthResultTO) listResult.get(i);
            if (r.getId().equals(parametersID)) {
                result = r;
            }
        }

        return result;
    }

    @Override
    public synchronized ChangeRequest newChangeRequest() {
        MarketDepthRequestTO request = (MarketDepthRequestTO) super.newChangeRequest();
        // A fixed value is set on every market-depth request built here.
        request.setDummy("a");

        ListTO list = new ListTO(requestParameters.size());
        for (int i = 0; i < requestParameters.size(); i++) {
            list.add(((MarketDepthParamsTO) requestParameters.get(i)).clone());
        }
        request.setParameters(list);

        return request;
    }

    public void removeParameters(String parametersID) {
        int index = 0;
        // Linear scan for the first entry with a matching id; with no match index stops at size.
        // Example: with ids [a, b], removing "c" leaves index 2, so nothing is removed and no
        // request is sent.
        while (index < requestParameters.size() && !((MarketDepthParamsTO) requestParameters.get(index)).getId().equals(parametersID)) {
            index++;
        }

        if (index < requestParameters.size()) {
            requestParameters.remove(index);
            requestChange(newChangeRequest());
        }
    }
}
