/*
 * Supplies the localized labels that charts use for time ranges and aggregation periods. Each
 * label is read from a string resource through the stored Context. The aggregation periods come in
 * two parallel sets of thirteen, from one minute to one month: short names and full names. Range
 * names for today, week, month, minute, year and year-to-date sit beside them.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsStringProvider;
import com.fenvetro.dxmarket.library.R;

public class DefaultChartParamsStringProvider implements ChartParamsStringProvider {
    /**
     * Each lookup goes through this context, so labels follow its current locale and
     * configuration.
     */
    private final Context context;

    /**
     * The context is kept for the life of this provider, and strings are resolved only when a
     * getter is called.
     */
    public DefaultChartParamsStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getTodayName() {
        // Nothing is cached, so each call does a new resource lookup.
        return context.getString(R.string.chart_params_today);
    }

    @Override
    public String getMonthName() {
        // Range label from chart_params_month, a separate resource from the aggregation-period
        // month names further down.
        return context.getString(R.string.chart_params_month);
    }

    @Override
    public String getWeekName() {
        return context.getString(R.string.chart_params_week);
    }

    @Override
    public String getMinuteName() {
        // Range label; it is separate from the one-minute aggregation-period names.
        return context.getString(R.string.chart_params_minute);
    }

    @Override
    public String getChartAggregationPeriodNameMin1() {
        // First of the thirteen short aggregation-period labels. Keep this set in step with the
        // full-name set when adding or removing a period.
        return context.getString(R.string.chart_params_aggregation_period_min1);
    }

    @Override
    public String getChartAggregationPeriodNameMin5() {
        // Resource names follow chart_params_aggregation_period_ plus the period code.
        return context.getString(R.string.chart_params_aggregation_period_min5);
    }

    @Override
    public String getChartAggregationPeriodNameMin10() {
        return context.getString(R.string.chart_params_aggregation_period_min10);
    }

    @Override
    public String getChartAggregationPeriodNameMin15() {
        return context.getString(R.string.chart_params_aggregation_period_min15);
    }

    @Override
    public String getChartAggregationPeriodNameMin30() {
        return context.getString(R.string.chart_params_aggregation_period_min30);
    }

    @Override
    public String getChartAggregationPeriodNameHour1() {
        return context.getString(R.string.chart_params_aggregation_period_hour1);
    }

    @Override
    public String getChartAggregationPeriodNameHour2() {
        return context.getString(R.string.chart_params_aggregation_period_hour2);
    }

    @Override
    public String getChartAggregationPeriodNameHour4() {
        return context.getString(R.string.chart_params_aggregation_period_hour4);
    }

    @Override
    public String getChartAggregationPeriodNameHour6() {
        return context.getString(R.string.chart_params_aggregation_period_hour6);
    }

    @Override
    public String getChartAggregationPeriodNameHour8() {
        return context.getString(R.string.chart_params_aggregation_period_hour8);
    }

    @Override
    public String getChartAggregationPeriodNameDay() {
        // Day, week and month close the short set.
        return context.getString(R.string.chart_params_aggregation_period_day);
    }

    @Override
    public String getChartAggregationPeriodNameWeek() {
        return context.getString(R.string.chart_params_aggregation_period_week);
    }

    @Override
    public String getChartAggregationPeriodNameMonth() {
        // Short month period label, separate from the month range label.
        return context.getString(R.string.chart_params_aggregation_period_month);
    }

    @Override
    public String getChartAggregationPeriodFullNameMin1() {
        // First of the thirteen full-name labels, read from resources prefixed
        // chart_params_aggregation_period_full_ with the same period codes as the short set.
        return context.getString(R.string.chart_params_aggregation_period_full_min1);
    }

    @Override
    public String getChartAggregationPeriodFullNameMin5() {
        return context.getString(R.string.chart_params_aggregation_period_full_min5);
    }

    @Override
    public String getChartAggregationPeriodFullNameMin10() {
        return context.getString(R.string.chart_params_aggregation_period_full_min10);
    }

    @Override
    public String getChartAggregationPeriodFullNameMin15() {
        return context.getString(R.string.chart_params_aggregation_period_full_min15);
    }

    @Override
    public String getChartAggregationPeriodFullNameMin30() {
        return context.getString(R.string.chart_params_aggregation_period_full_min30);
    }

    @Override
    public String getChartAggregationPeriodFullNameHour1() {
        return context.getString(R.string.chart_params_aggregation_period_full_hour1);
    }

    @Override
    public String getChartAggregationPeriodFullNameHour2() {
        return context.getString(R.string.chart_params_aggregation_period_full_hour2);
    }

    @Override
    public String getChartAggregationPeriodFullNameHour4() {
        return context.getString(R.string.chart_params_aggregation_period_full_hour4);
    }

    @Override
    public String getChartAggregationPeriodFullNameHour6() {
        return context.getString(R.string.chart_params_aggregation_period_full_hour6);
    }

    @Override
    public String getChartAggregationPeriodFullNameHour8() {
        return context.getString(R.string.chart_params_aggregation_period_full_hour8);
    }

    @Override
    public String getChartAggregationPeriodFullNameDay() {
        // Day, week and month close the full set.
        return context.getString(R.string.chart_params_aggregation_period_full_day);
    }

    @Override
    public String getChartAggregationPeriodFullNameWeek() {
        return context.getString(R.string.chart_params_aggregation_period_full_week);
    }

    @Override
    public String getChartAggregationPeriodFullNameMonth() {
        // Full month period label, the counterpart of the short month name.
        return context.getString(R.string.chart_params_aggregation_period_full_month);
    }

    @Override
    public String getYearName() {
        // Range label, outside the aggregation-period sets.
        return context.getString(R.string.chart_params_year);
    }

    @Override
    public String getYTDName() {
        // Year-to-date range label.
        return context.getString(R.string.chart_params_ytd);
    }
}
