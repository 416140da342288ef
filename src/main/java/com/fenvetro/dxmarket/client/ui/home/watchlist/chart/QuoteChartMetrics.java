/*
 * Configures mini-chart metrics for watchlist quotes: it fills the price area instead of drawing
 * the list line and uses one shared line colour.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.chart;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.quote.minichart.DefaultMiniChartMetrics;

public class QuoteChartMetrics extends DefaultMiniChartMetrics {

    public QuoteChartMetrics(Context context) {
        super(context);
    }

    @Override
    public boolean isDrawListLine() {
        return false;
    }

    @Override
    public boolean isDrawAreaPriceData() {
        return true;
    }

    /**
     * Writes the same value into both the green and red colour slots, so the two always agree.
     */
    public void setLineColor(int lineColor) {
        setColorGreen(lineColor);;
        setColorRed(lineColor);
    }



}
