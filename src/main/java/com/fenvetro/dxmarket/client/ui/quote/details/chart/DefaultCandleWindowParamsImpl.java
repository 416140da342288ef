/*
 * Supplies the look of the candle info window drawn over the chart: colours from theme attributes,
 * pixel sizes from dimension resources, and a string provider for labels and prices. Everything is
 * resolved once in the constructor and the getters only return the stored values. A theme or
 * configuration change therefore needs a new instance.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.cross.window.CandleWindowParams;
import com.fenvetro.dxmarket.client.model.chart.cross.window.CandleWindowStringProvider;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class DefaultCandleWindowParamsImpl implements CandleWindowParams {

    private final CandleWindowStringProvider candleWindowStringProvider;
    private final int minIndent;
    private final int fontColor;
    private final int backgroundColor;
    private final int round;
    private final int gap;
    private final int fromX;
    private final int fromY;

    /**
     * The precision is only passed on to the string provider, which uses it to format prices.
     * getDimensionPixelSize converts each dimension to whole pixels for the density of the given
     * context.
     */
    public DefaultCandleWindowParamsImpl(Context context, int precision) {
        candleWindowStringProvider = new DefaultCandleWindowStringProvider(context, precision);
        fontColor = UIUtilsKt.getAttributeColor(context, R.attr.text_main_color);
        backgroundColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_crosshair_metrics_background);
        minIndent = context.getResources().getDimensionPixelSize(R.dimen.chart_window_min_indent);
        round = context.getResources().getDimensionPixelSize(R.dimen.chart_window_round);
        gap = context.getResources().getDimensionPixelSize(R.dimen.chart_window_gap);
        fromX = context.getResources().getDimensionPixelSize(R.dimen.chart_window_fromX);
        fromY = context.getResources().getDimensionPixelSize(R.dimen.chart_window_fromY);
    }

    @Override
    public CandleWindowStringProvider stringProvider() {
        return candleWindowStringProvider;
    }

    @Override
    public int minIndentBetweenNameAndValue() {
        return minIndent;
    }

    @Override
    public int fontColor() {
        return fontColor;
    }

    @Override
    public int backgroundColor() {
        return backgroundColor;
    }

    @Override
    public int round() {
        return round;
    }

    @Override
    public int gap() {
        return gap;
    }

    @Override
    public int fromX() {
        return fromX;
    }

    @Override
    public int fromY() {
        return fromY;
    }

}
