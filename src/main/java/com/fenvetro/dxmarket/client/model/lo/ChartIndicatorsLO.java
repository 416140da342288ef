/*
 * A registry-cached live object for chart indicators. It does not start itself, but every request
 * it builds carries the constant dummy value.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.indicators.ChartIndicatorRequestTO;
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class ChartIndicatorsLO extends AbstractLO {

    private ChartIndicatorsLO(String name) {
        super(name, new ChartIndicatorResponseTO());
    }

    public ChartIndicatorsLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Looks the name up in the registry and creates and registers an instance only on a miss.
     */
    public static ChartIndicatorsLO getInstance(LiveObjectRegistry lor, String name) {
        ChartIndicatorsLO lo = (ChartIndicatorsLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new ChartIndicatorsLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static ChartIndicatorsLO getInstance(LiveObjectRegistry lor) {
        return getInstance(lor, "ChartIndicators");
    }

    /**
     * Delegates to the overridden newChangeRequest, so the dummy field is already set on the
     * returned request.
     */
    public ChartIndicatorRequestTO constructRequest() {
        return (ChartIndicatorRequestTO) newChangeRequest();
    }

    public ChartIndicatorResponseTO getChartIndicatorResponse() {
        return (ChartIndicatorResponseTO) getCurrent();
    }

    /**
     * Fills the dummy field with a constant on the request the base produced. The cast assumes
     * that request is a ChartIndicatorRequestTO.
     */
    @Override
    public ChangeRequest newChangeRequest() {
        ChartIndicatorRequestTO request = (ChartIndicatorRequestTO) super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
