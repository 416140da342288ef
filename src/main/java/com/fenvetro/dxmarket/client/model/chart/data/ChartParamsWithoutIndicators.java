/*
 * Presents a chart parameter set with the indicators and the legend hidden. Each getter, setter
 * and save/restore call is forwarded to one wrapped ChartParams, except isShowIndicators and
 * isShowLegend, which return false whatever the wrapped state is. All state lives in the wrapped
 * object, so writes made here are seen through that ChartParams, and its own changes show up in
 * reads made here. It also passes indicator-holder update notifications on to the wrapped object.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;

public class ChartParamsWithoutIndicators implements ChartParamsProvider, IndicatorHolderUpdateListener {
    /**
     * The only state. It is stored from the constructor as is, with no null check, so a null
     * argument fails on the first forwarded call.
     */
    private final ChartParams chartParams;

    public ChartParamsWithoutIndicators(ChartParams chartParams) {
        this.chartParams = chartParams;
    }

    public int getCandleType() {
        return chartParams.getCandleType();
    }

    public int getCandleWidth() {
        return chartParams.getCandleWidth();
    }

    public ChartParamsPair getCurrentPair() {
        return chartParams.getCurrentPair();
    }

    public int getDataState() {
        return chartParams.getDataState();
    }

    /**
     * Still exposes the wrapped holder, so callers can read or edit indicators even though
     * isShowIndicators reports false here.
     */
    public IndicatorsHolder getIndicatorsHolder() {
        return chartParams.getIndicatorsHolder();
    }

    public int getLastVisibleCandle() {
        return chartParams.getLastVisibleCandle();
    }

    public ChartAggregationPeriodEnum getPeriod() {
        return chartParams.getPeriod();
    }

    public ChartRangeEnum getRange() {
        return chartParams.getRange();
    }

    public String getSymbol() {
        return chartParams.getSymbol();
    }

    public int getViewMode() {
        return chartParams.getViewMode();
    }

    /**
     * Lets an IndicatorsHolder that was given this wrapper as its update listener notify the
     * wrapped ChartParams.
     */
    public void indicatorHolderDataUpdated() {
        chartParams.indicatorHolderDataUpdated();
    }

    public boolean isAutoscaleMode() {
        return chartParams.isAutoscaleMode();
    }

    public boolean isCompactMode() {
        return chartParams.isCompactMode();
    }

    public boolean isCurrentPair(ChartParamsPair pair) {
        return chartParams.isCurrentPair(pair);
    }

    public boolean isFollowNewData() {
        return chartParams.isFollowNewData();
    }

    public boolean isFullscreen() {
        return chartParams.isFullscreen();
    }

    /**
     * Fixed at false regardless of the wrapped flag; this method and isShowLegend are the only
     * reads that differ from the wrapped object.
     */
    public boolean isShowIndicators() {
        return false;
    }

    public boolean isShowLegend() {
        return false;
    }

    public boolean isShowTips() {
        return chartParams.isShowTips();
    }

    public boolean isTouchesForbidden() {
        return chartParams.isTouchesForbidden();
    }

    public boolean isZoomToFit() {
        return chartParams.isZoomToFit();
    }

    public void requestChange() {
        chartParams.requestChange();
    }

    /**
     * Save and restore cover the wrapped object's full state, including the show-indicators and
     * show-legend flags that this wrapper masks on read.
     */
    public void restore(ChartParamsSerializer serializer) {
        chartParams.restore(serializer);
    }

    public void save(ChartParamsSerializer serializer) {
        chartParams.save(serializer);
    }

    public void setAutoscaleMode(boolean autoscaleMode) {
        chartParams.setAutoscaleMode(autoscaleMode);
    }

    public void setCandleType(int candleType) {
        chartParams.setCandleType(candleType);
    }

    public void setCandleWidth(int width) {
        chartParams.setCandleWidth(width);
    }

    public void setChartRequester(ChartRequester chartRequester) {
        chartParams.setChartRequester(chartRequester);
    }

    public void setCompactMode(boolean compactMode) {
        chartParams.setCompactMode(compactMode);
    }

    public void setDataState(int dataState) {
        chartParams.setDataState(dataState);
    }

    public void setFollowNewData(boolean followNewData) {
        chartParams.setFollowNewData(followNewData);
    }

    public void setFullscreen(boolean fullscreen) {
        chartParams.setFullscreen(fullscreen);
    }

    public void setLastVisibleCandle(int lastVisibleCandle) {
        chartParams.setLastVisibleCandle(lastVisibleCandle);
    }

    public void setPeriod(ChartAggregationPeriodEnum period) {
        chartParams.setPeriod(period);
    }

    /**
     * The value reaches the wrapped ChartParams, but reading it back through this wrapper still
     * gives false.
     */
    public void setShowIndicators(boolean showIndicators) {
        chartParams.setShowIndicators(showIndicators);
    }

    /**
     * As with setShowIndicators, the wrapped flag changes while isShowLegend here stays false.
     */
    public void setShowLegend(boolean showLegend) {
        chartParams.setShowLegend(showLegend);
    }

    public void setShowTips(boolean showTips) {
        chartParams.setShowTips(showTips);
    }

    public void setSymbol(String symbol) {
        chartParams.setSymbol(symbol);
    }

    public void setViewMode(int viewMode) {
        chartParams.setViewMode(viewMode);
    }

    public void setZoomToFit(boolean zoomToFit) {
        chartParams.setZoomToFit(zoomToFit);
    }
}
