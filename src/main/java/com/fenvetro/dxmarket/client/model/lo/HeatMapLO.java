/*
 * Keeps a list of HeatMapParametersTO entries and sends it as a whole: addParameters and
 * removeParameters change the list, then pass a fresh HeatMapRequestTO, with the dummy value "a"
 * and the clones of every entry, to requestChange. getHeatMapData looks up a HeatMapDataTO by id
 * in the current HeatMapResponseTO.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.heatmap.HeatMapDataTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapParametersTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapRequestTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class HeatMapLO extends AbstractLO {
    private ListTO requestParameters;

    public HeatMapLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
        // Set here so that the one-argument constructor, which delegates to this one, gets the
        // list too.
        requestParameters = new ListTO();
    }

    public static HeatMapLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "HeatMapLO");
    }

    public static HeatMapLO getInstance(LiveObjectRegistry registry, String id) {
        HeatMapLO instance = (HeatMapLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new HeatMapLO(id));
        return instance;
    }

    public HeatMapLO(String id) {
        this(id, new HeatMapResponseTO());
    }

    @Override
    public synchronized ChangeRequest newChangeRequest() {
        HeatMapRequestTO request = (HeatMapRequestTO)super.newChangeRequest();
        request.setDummy("a");

        // A new list for each request, so entries added or removed later don't change a request
        // already built.
        ListTO parameters = new ListTO(requestParameters.size());
        for (int i = 0; i < requestParameters.size(); i++) {
            parameters.add(((HeatMapParametersTO)requestParameters.get(i)).clone());
        }
        request.setParameters(parameters);
        return request;
    }

    public void addParameters(final HeatMapParametersTO parameters) {
        requestParameters.add(parameters);
        requestChange(newChangeRequest());
    }

    public void removeParameters(final String id) {
        int index = 0;
        // Stops at the first entry with a matching id; if none matches, index reaches the size and
        // nothing is removed or requested.
        while (index < requestParameters.size() &&
                !((HeatMapParametersTO)requestParameters.get(index)).getId().equals(id))
            index++;
        if (index < requestParameters.size()) {
            requestParameters.remove(index);
            requestChange(newChangeRequest());
        }
    }

    public HeatMapDataTO getHeatMapData(final String id) {
        // Starts from HeatMapDataTO.EMPTY, which is what is returned when no result has the id.
        HeatMapDataTO data = HeatMapDataTO.EMPTY;
        HeatMapResponseTO response = (HeatMapResponseTO)getCurrent();

        ListTO result = response.getResult();
        for (int i = 0; i < result.size(); i++) {
            HeatMapDataTO temp = (HeatMapDataTO)result.get(i);
            // The loop keeps going after a match, so the last match wins: with result ids X, Y, X
            // the entry at index 2 is returned.
            if (temp.getId().equals(id))
                data = temp;
        }

        return data;
    }
}
