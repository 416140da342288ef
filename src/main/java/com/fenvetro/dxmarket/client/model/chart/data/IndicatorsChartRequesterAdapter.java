/*
 * Converts the held Study list into a new ListTO of their descriptors, in the same order, rebuilt
 * on every getIndicators call. Non-Study elements throw ClassCastException.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobtr.api.ListTO;

import java.util.List;

public class IndicatorsChartRequesterAdapter {
    private final List indicators;

    public IndicatorsChartRequesterAdapter(List indicators) {
        this.indicators = indicators;
    }

    public ListTO getIndicators() {
        ListTO res = new ListTO();
        for (int i = 0; i < indicators.size(); i++) {
            res.add(((Study) indicators.get(i)).getStudyDesc());
        }
        return res;
    }
}
