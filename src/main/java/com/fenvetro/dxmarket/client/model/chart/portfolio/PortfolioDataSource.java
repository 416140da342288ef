package com.fenvetro.dxmarket.client.model.chart.portfolio;

/**
 * The portfolio items drawn over a chart, indexed from 0; index order is draw order.
 */
public interface PortfolioDataSource {

    PortfolioItem getItem(int index);

    int getSize();
}
