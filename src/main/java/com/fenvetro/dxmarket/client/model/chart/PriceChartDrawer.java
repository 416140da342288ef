package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsProvider;

/**
 * Draws the price part of a chart (bars, candles, line or area) into the given height.
 */
public interface PriceChartDrawer {

    void drawPriceChart(ChartParamsProvider chartParams, ChartGraphics graphics, DrawChartContext context,
                        ChartMetrics metrics, int candleWidth, int topOffset, int chartHeight,
                        int timeAxisLabelsOffset);
}
