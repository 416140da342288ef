/*
 * Read-only view of chart parameters, implemented by ChartParams. Data state and view mode are the
 * int codes defined there, and a last visible candle of Integer.MAX_VALUE means the view is pinned
 * to the newest data.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;

public interface ChartParamsProvider {
    int getCandleType();

    int getCandleWidth();

    ChartParamsPair getCurrentPair();

    int getDataState();

    int getLastVisibleCandle();

    ChartAggregationPeriodEnum getPeriod();

    ChartRangeEnum getRange();

    String getSymbol();

    int getViewMode();

    boolean isAutoscaleMode();

    boolean isCompactMode();

    boolean isFollowNewData();

    boolean isFullscreen();

    boolean isShowIndicators();

    boolean isShowLegend();

    boolean isShowTips();

    boolean isTouchesForbidden();

    boolean isZoomToFit();
}
