/*
 * Turns a chart aggregation period into its localized display label by checking the ten supported
 * periods one by one and returning the matching string resource from the given Context.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.library.R;

public class ChartParamsUtils {
    /**
     * Compares with equals in a fixed chain and returns on the first match. Any value not listed
     * gets an empty string, and a null period throws NullPointerException because equals is called
     * on it. For example, MIN5 fails the MIN1 test and returns the min5 label at the second check.
     */
    public static String getAggregationPeriodName(Context context, ChartAggregationPeriodEnum period) {
        if (period.equals(ChartAggregationPeriodEnum.MIN1)) {
            return context.getString(R.string.chart_params_aggregation_period_min1);
        }

        if (period.equals(ChartAggregationPeriodEnum.MIN5)) {
            return context.getString(R.string.chart_params_aggregation_period_min5);
        }

        if (period.equals(ChartAggregationPeriodEnum.MIN10)) {
            return context.getString(R.string.chart_params_aggregation_period_min10);
        }

        if (period.equals(ChartAggregationPeriodEnum.MIN30)) {
            return context.getString(R.string.chart_params_aggregation_period_min30);
        }

        if (period.equals(ChartAggregationPeriodEnum.HOUR1)) {
            return context.getString(R.string.chart_params_aggregation_period_hour1);
        }

        if (period.equals(ChartAggregationPeriodEnum.HOUR4)) {
            return context.getString(R.string.chart_params_aggregation_period_hour4);
        }

        if (period.equals(ChartAggregationPeriodEnum.HOUR8)) {
            return context.getString(R.string.chart_params_aggregation_period_hour8);
        }

        if (period.equals(ChartAggregationPeriodEnum.DAY)) {
            return context.getString(R.string.chart_params_aggregation_period_day);
        }

        if (period.equals(ChartAggregationPeriodEnum.WEEK)) {
            return context.getString(R.string.chart_params_aggregation_period_week);
        }

        if (period.equals(ChartAggregationPeriodEnum.MONTH)) {
            return context.getString(R.string.chart_params_aggregation_period_month);
        }
        return "";
    }
}
