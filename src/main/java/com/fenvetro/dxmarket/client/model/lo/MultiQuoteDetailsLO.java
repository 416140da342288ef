package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsRequestTO;
import com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsResponseTO;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsResultTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class MultiQuoteDetailsLO extends AbstractLO {
    /**
     * Created once and appended unchanged and without cloning at the end of every details list,
     * after the caller-added entries.
     */
    private SymbolDetailsParamsTO fakeParams = new SymbolDetailsParamsTO();
    /**
     * Holds the caller-added entries; requests receive clone() results of them.
     */
    private ListTO symbolsParams = new ListTO();

    public MultiQuoteDetailsLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public MultiQuoteDetailsLO(String id) {
        this(id, new MultiQuoteDetailsResponseTO());
    }

    public static MultiQuoteDetailsLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "MultiQuoteDetails");
    }

    public static MultiQuoteDetailsLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        MultiQuoteDetailsLO lo = (MultiQuoteDetailsLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new MultiQuoteDetailsLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public void addParams(SymbolDetailsParamsTO params) {
        symbolsParams.add(params);
        requestChange(newMultiQuoteDetailsRequest());
    }

    public MultiQuoteDetailsResponseTO getMultiQuoteDetails() {
        return (MultiQuoteDetailsResponseTO) getCurrent();
    }

    public SymbolDetailsResultTO getQuoteDetails(String symbolId) {
        // With no match the EMPTY sentinel is returned; the loop never breaks, so the last result
        // with the id wins.
        SymbolDetailsResultTO result = SymbolDetailsResultTO.EMPTY;
        ListTO listResult = ((MultiQuoteDetailsResponseTO) getCurrent()).getQuoteDetails();
        for (int i = 0; i < listResult.size(); i++) {
            SymbolDetailsResultTO r = (SymbolDetailsResultTO) listResult.get(i);
            if(r.getId().equals(symbolId)) {
                result = r;
            }
        }

        return result;
    }


    /**
     * newChangeRequest is not overridden here, so only requests built through this method carry
     * the details list; addParams and removeParams both use it.
     */
    public MultiQuoteDetailsRequestTO newMultiQuoteDetailsRequest() {
        MultiQuoteDetailsRequestTO request = (MultiQuoteDetailsRequestTO) newChangeRequest();

        // The capacity is size plus one to leave room for fakeParams. Example: two added entries
        // give a list of three, the two clones followed by fakeParams.
        ListTO list = new ListTO(symbolsParams.size() + 1);
        for (int i = 0; i < symbolsParams.size(); i++) {
            list.add(((SymbolDetailsParamsTO) symbolsParams.get(i)).clone());
        }
        list.add(fakeParams);

        request.setDetailsRequest(list);

        return request;
    }

    public void removeParams(String symbolId) {
        int index = 0;
        // Finds the first entry with the id; if none matches, index equals size and no request is
        // sent.
        while (index < symbolsParams.size() && !((SymbolDetailsParamsTO) symbolsParams.get(index)).getId().equals(symbolId)) {
                index++;
        }

        if (index < symbolsParams.size()) {
            symbolsParams.remove(index);
            requestChange(newMultiQuoteDetailsRequest());
        }
    }
}
