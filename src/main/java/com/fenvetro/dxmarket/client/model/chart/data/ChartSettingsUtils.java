/*
 * Builds three lookup tables once, in a static initializer. The first maps each name to a range
 * and covers the predefined ChartRangeEnum values plus nine ranges declared here. The second is an
 * ordered list of nine aggregation periods, and the third maps each of those periods to its own
 * range. findByName resolves a range by name and rejects unknown names, getRangeByPeriod picks a
 * period's range and falls back to DAY1, and getDefaultPeriodList exposes the period order. This
 * class fills the tables only during class initialization.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;
import com.fenvetro.mobtr.util.ArrayList;

import java.util.Hashtable;

public class ChartSettingsUtils {
    /**
     * These nine ranges are registered by name in defaultRanges and paired one-to-one with the
     * nine periods in the static block.
     */
    public static final ChartRangeEnum AVA_RANGE_FOR_1MIN   = new ChartRangeEnum("AVA_RANGE_FOR_1MIN",     16457, 1);
    public static final ChartRangeEnum AVA_RANGE_FOR_5MIN   = new ChartRangeEnum("AVA_RANGE_FOR_5MIN",     41425, 1);
    public static final ChartRangeEnum AVA_RANGE_FOR_10MIN  = new ChartRangeEnum("AVA_RANGE_FOR_10MIN",    41700, 1);
    public static final ChartRangeEnum AVA_RANGE_FOR_30MIN  = new ChartRangeEnum("AVA_RANGE_FOR_30MIN",   123990, 1);
    public static final ChartRangeEnum AVA_RANGE_FOR_1HOUR  = new ChartRangeEnum("AVA_RANGE_FOR_1HOUR",   246840, 1);
    public static final ChartRangeEnum AVA_RANGE_FOR_4HOUR  = new ChartRangeEnum("AVA_RANGE_FOR_4HOUR",   984240, 1);
    public static final ChartRangeEnum AVA_RANGE_FOR_1DAY   = new ChartRangeEnum("AVA_RANGE_FOR_1DAY",     4097, 2);
    public static final ChartRangeEnum AVA_RANGE_FOR_1WEEK  = new ChartRangeEnum("AVA_RANGE_FOR_1WEEK",    7175, 2);
    public static final ChartRangeEnum AVA_RANGE_FOR_1MONTH = new ChartRangeEnum("AVA_RANGE_FOR_1MONTH",    256, 3);

    /**
     * Keyed by each range's name(). Adding a second range with an equal name replaces the first,
     * so names must stay distinct for every range to remain findable.
     */
    @SuppressWarnings("unchecked")
    private static final Hashtable defaultRanges = new Hashtable();

    /**
     * Holds periods in the order addPeriodRangePair is called, MIN1 first and MONTH last.
     * getDefaultPeriodList returns this same list object.
     */
    @SuppressWarnings("unchecked")
    private static final ArrayList periodList = new ArrayList();

    /**
     * A period missing from this map makes getRangeByPeriod return DAY1.
     */
    @SuppressWarnings("unchecked")
    private static final Hashtable periodRangeMap = new Hashtable();

    static {
        //ranges
        addDefaultRange(ChartRangeEnum.MIN5);
        addDefaultRange(ChartRangeEnum.MIN30);
        addDefaultRange(ChartRangeEnum.MIN60);
        addDefaultRange(ChartRangeEnum.TODAY);
        addDefaultRange(ChartRangeEnum.DAY1);
        addDefaultRange(ChartRangeEnum.DAY5);
        addDefaultRange(ChartRangeEnum.DAY15);
        addDefaultRange(ChartRangeEnum.WEEK1);
        addDefaultRange(ChartRangeEnum.MONTH1);
        addDefaultRange(ChartRangeEnum.MONTH3);
        addDefaultRange(ChartRangeEnum.MONTH6);
        addDefaultRange(ChartRangeEnum.YTD);
        addDefaultRange(ChartRangeEnum.YEAR1);
        addDefaultRange(ChartRangeEnum.YEAR5);

        // Registering the nine local ranges here lets findByName resolve them as well as the
        // predefined ones.
        addDefaultRange(AVA_RANGE_FOR_1MIN);
        addDefaultRange(AVA_RANGE_FOR_5MIN);
        addDefaultRange(AVA_RANGE_FOR_10MIN);
        addDefaultRange(AVA_RANGE_FOR_30MIN);
        addDefaultRange(AVA_RANGE_FOR_1HOUR);
        addDefaultRange(AVA_RANGE_FOR_4HOUR);
        addDefaultRange(AVA_RANGE_FOR_1DAY);
        addDefaultRange(AVA_RANGE_FOR_1WEEK);
        addDefaultRange(AVA_RANGE_FOR_1MONTH);

        //periods
        addPeriodRangePair(ChartAggregationPeriodEnum.MIN1, AVA_RANGE_FOR_1MIN);
        addPeriodRangePair(ChartAggregationPeriodEnum.MIN5, AVA_RANGE_FOR_5MIN);
        addPeriodRangePair(ChartAggregationPeriodEnum.MIN10, AVA_RANGE_FOR_10MIN);
        addPeriodRangePair(ChartAggregationPeriodEnum.MIN30, AVA_RANGE_FOR_30MIN);
        addPeriodRangePair(ChartAggregationPeriodEnum.HOUR1, AVA_RANGE_FOR_1HOUR);
        addPeriodRangePair(ChartAggregationPeriodEnum.HOUR4, AVA_RANGE_FOR_4HOUR);
        addPeriodRangePair(ChartAggregationPeriodEnum.DAY, AVA_RANGE_FOR_1DAY);
        addPeriodRangePair(ChartAggregationPeriodEnum.WEEK, AVA_RANGE_FOR_1WEEK);
        addPeriodRangePair(ChartAggregationPeriodEnum.MONTH, AVA_RANGE_FOR_1MONTH);
    }

    private static void addDefaultRange(ChartRangeEnum range) {
        defaultRanges.put(range.name(), range);
    }

    @SuppressWarnings("unchecked")
    private static void addPeriodRangePair(ChartAggregationPeriodEnum period, ChartRangeEnum range) {
        periodList.add(period);
        periodRangeMap.put(period, range);
    }

    /**
     * An unknown name throws IllegalArgumentException carrying that name instead of returning
     * null. A null name makes Hashtable.get throw NullPointerException first.
     */
    public static ChartRangeEnum findByName(String name) {
        ChartRangeEnum range = (ChartRangeEnum) defaultRanges.get(name);
        if (range == null) {
            throw new IllegalArgumentException(name);
        }
        return range;
    }

    public static ArrayList getDefaultPeriodList() {
        return periodList;
    }

    /**
     * For example, MIN30 yields AVA_RANGE_FOR_30MIN, while a period outside the nine yields DAY1.
     * A null period throws NullPointerException from Hashtable.get.
     */
    public static ChartRangeEnum getRangeByPeriod(ChartAggregationPeriodEnum period) {
        ChartRangeEnum range = (ChartRangeEnum) periodRangeMap.get(period);
        return range == null ? ChartRangeEnum.DAY1 : range;
    }
}
