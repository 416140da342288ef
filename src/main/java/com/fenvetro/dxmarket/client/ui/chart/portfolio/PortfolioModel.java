/*
 * Contract for a chart portfolio model: one stream of data sources to draw and one stream of item
 * customizers, as an app-level data model.
 */
package com.fenvetro.dxmarket.client.ui.chart.portfolio;

import com.fenvetro.dxmarket.client.conf.data.AppLevelDataModel;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer;

import io.reactivex.Observable;

public interface PortfolioModel extends AppLevelDataModel {
    Observable<PortfolioItemCustomizer> observeCustomizer();

    Observable<PortfolioDataSource> observePortfolio();
}
