/*
 * An autostarting, registry-cached live object for aggregated positions. Every request it builds
 * goes through the overridden newChangeRequest, so each one carries the constant dummy value.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.position.AggregatedPositionsRequestTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class AggregatedPositionsLO extends AbstractAutostartLO {
    private AggregatedPositionsLO(String name) {
        super(name, new AggregatedPositionsResponseTO());
    }

    public AggregatedPositionsLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Looks the name up in the registry and registers a new instance only on a miss, so repeated
     * calls share one object.
     */
    public static AggregatedPositionsLO getInstance(LiveObjectRegistry lor, String name) {
        AggregatedPositionsLO lo = (AggregatedPositionsLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new AggregatedPositionsLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static AggregatedPositionsLO getInstance(LiveObjectRegistry lor) {
        return getInstance(lor, "AggregatedPositions");
    }

    /**
     * Delegates to the overridden newChangeRequest, so the returned request already has its dummy
     * field set.
     */
    public AggregatedPositionsRequestTO constructPositionsRequest() {
        return (AggregatedPositionsRequestTO) newChangeRequest();
    }

    public AggregatedPositionsResponseTO getAggregatedPositionsResponse() {
        // The cast holds as long as the current value comes from an aggregated positions response.
        return (AggregatedPositionsResponseTO) getCurrent();
    }

    /**
     * Fills the dummy field with a constant on the request that the inherited method produced.
     */
    @Override
    public ChangeRequest newChangeRequest() {
        AggregatedPositionsRequestTO request = (AggregatedPositionsRequestTO) super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
