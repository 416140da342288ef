/*
 * Indicators live object, stored in the registry under "Indicators" or a given id, whose empty
 * response is a StudiesResponseTO and whose change requests are StudiesRequestTO objects with the
 * dummy value "a".
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.studies.StudiesRequestTO;
import com.fenvetro.dxmarket.api.studies.StudiesResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class IndicatorsLO extends AbstractAutostartLO {
    public static IndicatorsLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "Indicators");
    }

    public static IndicatorsLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        IndicatorsLO instance = (IndicatorsLO)liveObjectRegistry.getLiveObject(id);
        if (instance == null)
            liveObjectRegistry.register(instance = new IndicatorsLO(id));
        return instance;
    }

    public IndicatorsLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    public IndicatorsLO(String id) {
        this(id, new StudiesResponseTO());
    }

    /**
     * Holds this instance's lock while it builds the request; the base request must be a
     * StudiesRequestTO or the cast throws ClassCastException.
     */
    @Override
    public synchronized ChangeRequest newChangeRequest() {
        StudiesRequestTO request = (StudiesRequestTO)super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
