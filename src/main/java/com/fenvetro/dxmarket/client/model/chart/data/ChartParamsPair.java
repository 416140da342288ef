/*
 * Identifies a chart profile by its aggregation period and range, and serves as the key in
 * ChartParams' no-data list. Equality and hashing use only these two fields; the string provider
 * is carried only for formatting. Static helpers turn ranges and periods into short labels, which
 * come from the provider, and into longer names. Full range names are built from fixed English
 * words, while full period names come from the provider.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;

public class ChartParamsPair {
    public static final String DIVIDER = " / ";

    private ChartAggregationPeriodEnum candlePeriod;

    private ChartRangeEnum chartRange;
    /**
     * Not part of equality, so pairs built with different providers still match.
     */
    private ChartParamsStringProvider stringProvider;

    public ChartParamsPair(ChartAggregationPeriodEnum period, ChartRangeEnum range, ChartParamsStringProvider stringProvider) {
        this.candlePeriod = period;
        this.chartRange = range;
        this.stringProvider = stringProvider;
    }

    /**
     * Both fields must be non-null. Range and period are compared in turn.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ChartParamsPair))
            return false;
        ChartParamsPair pair = (ChartParamsPair) o;
        if (!chartRange.equals(pair.chartRange))
            return false;
        if (!candlePeriod.equals(pair.candlePeriod))
            return false;

        return true;
    }

    public ChartAggregationPeriodEnum getCandlePeriod() {
        return candlePeriod;
    }

    public ChartRangeEnum getChartRange() {
        return chartRange;
    }

    /**
     * Consistent with equals because it uses the same two fields: 31 times the period's hash plus
     * the range's hash.
     */
    public int hashCode() {
        return candlePeriod.hashCode() * 31 + chartRange.hashCode();
    }

    /**
     * Formats the given range with this pair's provider, not this pair's own range.
     */
    public String toFullString(ChartRangeEnum range) {
        return toFullString(range, stringProvider);
    }

    /**
     * Range label, then ':', then period label: a one-year daily pair gives "1", the year label,
     * ":" and the day label.
     */
    public String toString() {
        return toString(chartRange) + ":" + toString(candlePeriod);
    }

    public String toFullString(ChartAggregationPeriodEnum period) {
        return toFullString(period,stringProvider);
    }

    /**
     * Dispatches on runtime type to the range or period overload. Other objects use their own
     * toString, and null throws NullPointerException.
     */
    public String toString(Object o) {
        if (o instanceof ChartRangeEnum) {
            return toString((ChartRangeEnum) o);
        } else if (o instanceof ChartAggregationPeriodEnum) {
            return toString((ChartAggregationPeriodEnum) o);
        } else
            return o.toString();
    }

    /**
     * Unit 2 counts that are whole weeks return at once: 7 gives "Week" and 14 gives "Weeks".
     * Other counts of units 1, 2, 3 and 5 give the count plus a word, for example unit 3 with
     * count 3 gives "3 Months". Other units return fixed text for TODAY and YTD.
     */
    public static String toFullString(ChartRangeEnum range, ChartParamsStringProvider stringProvider) {
        int count = range.getCount();
        String str = null;
        // range units: 1 - minute, 2 - day, 3 - month, 5 - year
        switch (range.getUnit()) {
            case 1:
                str = "Minute";
                break;
            case 2:
                if (count % 7 == 0) {
                    str = "Week";
                    if (count != 7)
                        str += "s";
                    return str;
                } else
                    str = "Day";
                break;
            case 3:
                str = "Month";
                break;
            case 5:
                str = "Year";
                break;
            default:
                if (range.equals(ChartRangeEnum.TODAY))
                    return "Today";
                if (range.equals(ChartRangeEnum.YTD))
                    return "Year-to-date";
        }
        // The word is plural only for counts above one; an unhandled unit leaves it null and the
        // enum name is returned.
        str = (str == null || count <= 1 ? str : str + "s");
        return (str == null ? range.name() : count + " " + str);
    }

    public String toString(ChartRangeEnum range) {
        return toString(range, stringProvider);
    }

    public String toString(ChartAggregationPeriodEnum period) {
        return toString(period,stringProvider);
    }

    /**
     * Short label: for unit 2, a count of 14 gives 14/7=2 plus the provider's week label, and 5
     * gives "5d" from the fixed suffix. Other handled units put the count before the provider's
     * label. Unhandled units return the provider's today or YTD label, else the enum name.
     */
    public static String toString(ChartRangeEnum range, ChartParamsStringProvider stringProvider) {
        int count = range.getCount();
        String str = null;
        switch (range.getUnit()) {
            case 1:
                str = stringProvider.getMinuteName();
                break;
            case 2:
                if (count % 7 == 0)
                    return count / 7 + stringProvider.getWeekName();
                str = "d";
                break;
            case 3:
                str = stringProvider.getMonthName();
                break;
            case 5:
                str = stringProvider.getYearName();
                break;
            default:
                if (range.equals(ChartRangeEnum.TODAY))
                    return stringProvider.getTodayName();
                if (range.equals(ChartRangeEnum.YTD))
                    return stringProvider.getYTDName();
        }
        return (str == null ? range.name() : count + str);
    }

    /**
     * Maps each listed period to the provider's full name, and any other period to its enum name.
     * A null period reaches name() and throws NullPointerException.
     */
    public static String toFullString(ChartAggregationPeriodEnum period, ChartParamsStringProvider stringProvider) {
        String result = "";
        if (ChartAggregationPeriodEnum.MIN1.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameMin1();
        else if (ChartAggregationPeriodEnum.MIN5.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameMin5();
        else if (ChartAggregationPeriodEnum.MIN10.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameMin10();
        else if (ChartAggregationPeriodEnum.MIN15.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameMin15();
        else if (ChartAggregationPeriodEnum.MIN30.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameMin30();
        else if (ChartAggregationPeriodEnum.DAY.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameDay();
        else if (ChartAggregationPeriodEnum.WEEK.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameWeek();
        else if (ChartAggregationPeriodEnum.MONTH.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameMonth();
        else if (ChartAggregationPeriodEnum.HOUR1.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameHour1();
        else if (ChartAggregationPeriodEnum.HOUR2.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameHour2();
        else if (ChartAggregationPeriodEnum.HOUR4.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameHour4();
        else if (ChartAggregationPeriodEnum.HOUR6.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameHour6();
        else if (ChartAggregationPeriodEnum.HOUR8.equals(period))
            result = stringProvider.getChartAggregationPeriodFullNameHour8();
        else
            return period.name();

        return result;
    }

    /**
     * Same mapping with the provider's short names and the same enum-name fallback.
     */
    public static String toString(ChartAggregationPeriodEnum period, ChartParamsStringProvider stringProvider) {
        String result = "";
        if (ChartAggregationPeriodEnum.MIN1.equals(period))
            result = stringProvider.getChartAggregationPeriodNameMin1();
        else if (ChartAggregationPeriodEnum.MIN5.equals(period))
            result = stringProvider.getChartAggregationPeriodNameMin5();
        else if (ChartAggregationPeriodEnum.MIN10.equals(period))
            result = stringProvider.getChartAggregationPeriodNameMin10();
        else if (ChartAggregationPeriodEnum.MIN15.equals(period))
            result = stringProvider.getChartAggregationPeriodNameMin15();
        else if (ChartAggregationPeriodEnum.MIN30.equals(period))
            result = stringProvider.getChartAggregationPeriodNameMin30();
        else if (ChartAggregationPeriodEnum.DAY.equals(period))
            result = stringProvider.getChartAggregationPeriodNameDay();
        else if (ChartAggregationPeriodEnum.WEEK.equals(period))
            result = stringProvider.getChartAggregationPeriodNameWeek();
        else if (ChartAggregationPeriodEnum.MONTH.equals(period))
            result = stringProvider.getChartAggregationPeriodNameMonth();
        else if (ChartAggregationPeriodEnum.HOUR1.equals(period))
            result = stringProvider.getChartAggregationPeriodNameHour1();
        else if (ChartAggregationPeriodEnum.HOUR2.equals(period))
            result = stringProvider.getChartAggregationPeriodNameHour2();
        else if (ChartAggregationPeriodEnum.HOUR4.equals(period))
            result = stringProvider.getChartAggregationPeriodNameHour4();
        else if (ChartAggregationPeriodEnum.HOUR6.equals(period))
            result = stringProvider.getChartAggregationPeriodNameHour6();
        else if (ChartAggregationPeriodEnum.HOUR8.equals(period))
            result = stringProvider.getChartAggregationPeriodNameHour8();
        else
            result =  period.name();

        return result;
    }
}
