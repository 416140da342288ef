package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;
import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.ListTO;

/**
 * Sends the chart request for an instrument with the given range, period and studies.
 */
public interface ChartRequester {

    void request(InstrumentTO instrument, ChartRangeEnum range, ChartAggregationPeriodEnum aggregationPeriod,
                 ListTO studies);
}
