/*
 * Supplies the crosshair's colours, its dot radius and the formatter for its time label. The
 * colours and radius are resolved from the theme once in the constructor. The date format is
 * chosen on every formatting call from the aggregation period of whatever chart params the
 * supplier returns, so a period change needs no new instance.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart;

import android.content.Context;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.client.model.chart.cross.CrossParams;
import com.fenvetro.dxmarket.client.model.chart.cross.DateTimeFormatter;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsProvider;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.library.R;

import java.util.Date;
import java.util.function.Supplier;

public class DefaultCrossParamsImpl implements CrossParams {

    private final Supplier<ChartParamsProvider> chartParamsProviderSupplier;
    private final int lineColor;
    private final int fontColor;
    private final int circleColor;
    private final int circleRadius;

    public DefaultCrossParamsImpl(Context context, Supplier<ChartParamsProvider> chartParamsProviderSupplier) {
        lineColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_crosshair_color);
        fontColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_crosshair_text);
        circleColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_crosshair_dot);
        circleRadius = context.getResources().getDimensionPixelSize(R.dimen.chart_circle_radius);
        this.chartParamsProviderSupplier = chartParamsProviderSupplier;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public int getCircleRadius() {
        return circleRadius;
    }

    @Override
    public int getFontColor() {
        return fontColor;
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    @Override
    public DateTimeFormatter dateTimeFormatter() {
        return this::formatDateValue;
    }

    // value is a timestamp in seconds
    private String formatDateValue(long value) {
        ChartAggregationPeriodEnum period = chartParamsProviderSupplier.get().getPeriod();
        java.text.DateFormat dateFormat;
        // MONTH uses the short chart format, DAY and WEEK use the plain one, and every other
        // period uses the long one. A null period throws NullPointerException here.
        if (period.equals(ChartAggregationPeriodEnum.MONTH)) {
            dateFormat = CommonFormatters.CHART_SHORT_DATE_FORMAT;
        } else if (period.equals(ChartAggregationPeriodEnum.DAY) ||
                period.equals(ChartAggregationPeriodEnum.WEEK)) {
            dateFormat = CommonFormatters.CHART_DATE_FORMAT;
        } else {
            dateFormat = CommonFormatters.CHART_LONG_DATE_FORMAT;
        }
        // The shared format is cloned because java.text.DateFormat is not synchronized; formatting
        // on a copy leaves the shared instance untouched. Seconds become milliseconds, so
        // 1700000000 gives 1700000000000.
        return (((java.text.DateFormat) dateFormat.clone())).format(new Date(value * 1000L));
    }
}
