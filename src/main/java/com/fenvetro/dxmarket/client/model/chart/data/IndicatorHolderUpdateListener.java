package com.fenvetro.dxmarket.client.model.chart.data;

/**
 * Told when the indicators of an {@link IndicatorsHolder} change, so the chart data is requested
 * again.
 */
public interface IndicatorHolderUpdateListener {

    void indicatorHolderDataUpdated();
}
