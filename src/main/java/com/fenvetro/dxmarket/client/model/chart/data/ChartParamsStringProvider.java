/*
 * Supplies the display texts for chart parameters. Range units include today, week, month, year,
 * year to date and minute. Each aggregation period, from one minute to one month, has a short name
 * and a full name. Implementations decide the wording.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

/**
 * The texts chart parameters are shown with: range units and aggregation periods, short and full.
 */
public interface ChartParamsStringProvider {

    /**
     * Names of range units, one method each.
     */
    String getTodayName();

    String getMonthName();

    String getWeekName();

    String getMinuteName();

    /**
     * Short names, one method per aggregation period. The FullName methods below give the longer
     * text for the same thirteen periods.
     */
    String getChartAggregationPeriodNameMin1();

    String getChartAggregationPeriodNameMin5();

    String getChartAggregationPeriodNameMin10();

    String getChartAggregationPeriodNameMin15();

    String getChartAggregationPeriodNameMin30();

    String getChartAggregationPeriodNameHour1();

    String getChartAggregationPeriodNameHour2();

    String getChartAggregationPeriodNameHour4();

    String getChartAggregationPeriodNameHour6();

    String getChartAggregationPeriodNameHour8();

    String getChartAggregationPeriodNameDay();

    String getChartAggregationPeriodNameWeek();

    String getChartAggregationPeriodNameMonth();

    String getChartAggregationPeriodFullNameMin1();

    String getChartAggregationPeriodFullNameMin5();

    String getChartAggregationPeriodFullNameMin10();

    String getChartAggregationPeriodFullNameMin15();

    String getChartAggregationPeriodFullNameMin30();

    String getChartAggregationPeriodFullNameHour1();

    String getChartAggregationPeriodFullNameHour2();

    String getChartAggregationPeriodFullNameHour4();

    String getChartAggregationPeriodFullNameHour6();

    String getChartAggregationPeriodFullNameHour8();

    String getChartAggregationPeriodFullNameDay();

    String getChartAggregationPeriodFullNameWeek();

    String getChartAggregationPeriodFullNameMonth();

    /**
     * The year and year-to-date range names, grouped apart from the other units.
     */
    String getYearName();

    String getYTDName();
}
