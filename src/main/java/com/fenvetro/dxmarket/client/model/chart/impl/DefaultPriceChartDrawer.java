/*
 * Chooses the ChartCore drawing routine by the params' candle type. It passes that routine the
 * metrics' up and down colours and the area fill colour, together with the candle width, top
 * offset and height it was given.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartCore;
import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.PriceChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsProvider;

/**
 * Draws the prices in the chart type the params hold: bars, candles, a line, or an area filled
 * down past the chart bottom by the time axis label offset with the line drawn over it.
 */
public class DefaultPriceChartDrawer implements PriceChartDrawer {

    @Override
    public void drawPriceChart(ChartParamsProvider chartParams, ChartGraphics graphics, DrawChartContext context,
                               ChartMetrics metrics, int candleWidth, int topOffset, int chartHeight,
                               int timeAxisLabelsOffset) {
        // Read once before the switch; the bar, candle and line calls all take both colours.
        int up = metrics.getColorGreen();
        int down = metrics.getColorRed();
        // The candle type selects exactly one branch; the area case makes two ChartCore calls.
        switch (chartParams.getCandleType()) {
            case ChartMetrics.TYPE_BAR:
                ChartCore.drawBarPriceData(context, graphics, up, down, candleWidth, topOffset, chartHeight);
                break;
            case ChartMetrics.TYPE_CANDLE:
                ChartCore.drawCandlePriceData(context, graphics, up, down, candleWidth, topOffset, chartHeight);
                break;
            case ChartMetrics.TYPE_AREA:
                // The fill is drawn first and the line after it, so the line stays visible on top.
                // The fill takes the area colour and timeAxisLabelsOffset rather than the up and
                // down colours.
                ChartCore.drawAreaPriceData(context, graphics, metrics.getColorAreaFill(), candleWidth, topOffset,
                        chartHeight, timeAxisLabelsOffset);
                ChartCore.drawLinearPriceData(context, graphics, up, down, candleWidth, topOffset, chartHeight, 1);
                break;
            case ChartMetrics.TYPE_LINE:
            // Shares the line branch, so any type other than bar, candle or area draws a line.
            default:
                ChartCore.drawLinearPriceData(context, graphics, up, down, candleWidth, topOffset, chartHeight, 1);
                break;
        }
    }
}
