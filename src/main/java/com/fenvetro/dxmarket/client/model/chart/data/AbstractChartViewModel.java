/*
 * Connects a chart's shared ChartParams to its ChartDataSource and turns gestures and layout
 * changes into parameter updates. Candle width requests are fitted and clamped and then written
 * back to params. Scrolling records the last visible index, and follow mode stays on only at the
 * data end. Order and position editing is left to subclasses.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;

/**
 * View-independent view model
 */
public abstract class AbstractChartViewModel implements ChartViewModel {

    private final ChartParams params;
    private final ChartDataSource chartDataSource;

    public AbstractChartViewModel(ChartParams params, ChartDataSource chartDataSource) {
        this.params = params;
        this.chartDataSource = chartDataSource;
    }


    /**
     * One past the final candle index, so follow mode is on only when the reported index equals
     * the data size.
     */
    private int getLastCandle() {
        return chartDataSource.size();
    }

    /**
     * On empty data this returns the default width and leaves params untouched. While autoscaling
     * without optimization, the width is fitted to show every candle: a width of 500 over 120
     * candles gives ceil(4.17)=5, raised to the default if that is larger. Otherwise autoscale is
     * switched off and the caller's width is kept. The result is clamped to the metrics' minimum
     * and maximum.
     */
    public int checkCandleWidth(int newCandleWidth, ChartMetrics chartMetrics, int width, boolean allowOptimization) {
        int size = chartDataSource.size();

        if (size == 0)
            return chartMetrics.getDefaultCandleWidth();

        if (allowOptimization || !params.isAutoscaleMode())
            params.setAutoscaleMode(false);
        else
            newCandleWidth = (int) Math.max(Math.ceil((double) width / size),
                    chartMetrics.getDefaultCandleWidth());

        newCandleWidth = Math.min(Math.max(newCandleWidth, chartMetrics.getMinimumCandleWidth()), chartMetrics.getMaximumCandleWidth());
        params.setCandleWidth(newCandleWidth);

        return newCandleWidth;
    }

    public ChartDataSource getDataSource() {
        return chartDataSource;
    }

    /**
     * Follow mode must be set first, because setLastVisibleCandle reads it when deciding what to
     * store.
     */
    public void lastVisibleCandleUpdated(int idx) {
        params.setFollowNewData(idx == getLastCandle());
        params.setLastVisibleCandle(idx);
    }

    public void onDoubleTap() {
        if (params.getViewMode() == ChartParams.VIEWMODE_STANDALONE) {
            // scroll to last candle
            lastVisibleCandleUpdated(getLastCandle());
        } else
            params.setCompactMode(!params.isCompactMode());
    }

    public abstract void modifyPosition(PositionTO position);

    public abstract void startModifyOrder(PreparedPortfolioItem o, double lastPrice);

    public abstract void updateOrderPrice(PreparedPortfolioItem o, double price);

    public abstract void confirmModifyOrder(PreparedPortfolioItem o, double price);
}
