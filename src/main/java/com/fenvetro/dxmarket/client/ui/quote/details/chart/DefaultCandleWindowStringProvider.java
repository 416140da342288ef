/*
 * Provides the localized open, close, high and low labels for the candle info window, and formats
 * prices with a fixed precision.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.cross.window.CandleWindowStringProvider;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.library.R;

public class DefaultCandleWindowStringProvider implements CandleWindowStringProvider {

    private final int precision;
    private final String open;
    private final String close;
    private final String high;
    private final String low;

    /**
     * The labels are read from string resources once here, so they follow the locale the context
     * had at construction.
     */
    public DefaultCandleWindowStringProvider(Context context, int precision) {
        this.precision = precision;
        this.open = context.getString(R.string.chart_candle_window_open);
        this.close = context.getString(R.string.chart_candle_window_close);
        this.high = context.getString(R.string.chart_candle_window_high);
        this.low = context.getString(R.string.chart_candle_window_low);
    }

    @Override
    public String open() {
        return open;
    }

    @Override
    public String close() {
        return close;
    }

    @Override
    public String high() {
        return high;
    }

    @Override
    public String low() {
        return low;
    }

    /**
     * Looks up the general price formatter for the stored precision on every call instead of
     * keeping one.
     */
    @Override
    public String formatPrice(double value) {
        return CommonFormatters.getGeneralPriceFormatter(precision).format(value);
    }
}
