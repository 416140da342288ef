/*
 * Declares callbacks for a chart view: checking a candle width against the metrics and width,
 * reporting the last visible candle, starting, updating and confirming an order change by a
 * distance, and modifying a position directly.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;

public interface ChartViewModel {
    int checkCandleWidth(int candleWidth, ChartMetrics metrics, int width, boolean allowBecomeCompact);
    void confirmModifyOrder(PreparedPortfolioItem pp, double distance);
    void lastVisibleCandleUpdated(int candleIndex);
    void modifyPosition(PositionTO desiredPosition);
    void startModifyOrder(PreparedPortfolioItem pp, double distance);
    void updateOrderPrice(PreparedPortfolioItem pp, double distance);
}
