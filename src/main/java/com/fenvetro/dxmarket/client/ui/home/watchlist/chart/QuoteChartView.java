/*
 * Draws a watchlist mini chart whose line colour follows the sign of the price change. It builds
 * QuoteChartMetrics for its metrics and reads the up and down colours from theme attributes in its
 * constructor. updateDirection swaps the colour and requests a redraw.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class QuoteChartView extends MiniChartView {

    private final int upLineColor;
    private final int downLineColor;

    public QuoteChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        upLineColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_positive_change_color);
        downLineColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_negative_change_color);
    }


    public QuoteChartView(Context context) {
        this(context, null);
    }

    @Override
    public QuoteChartMetrics buildMiniChartMetrics(Context context) {
        return new QuoteChartMetrics(context);
    }

    /**
     * A change of 0 counts as up, so 0.0 uses upLineColor. The cast needs miniChartMetrics to be a
     * QuoteChartMetrics. invalidate() schedules a redraw so the new colour is shown.
     */
    public void updateDirection(double change) {
        ((QuoteChartMetrics)miniChartMetrics).setLineColor( change >= 0 ? upLineColor : downLineColor );
        invalidate();
    }

}
