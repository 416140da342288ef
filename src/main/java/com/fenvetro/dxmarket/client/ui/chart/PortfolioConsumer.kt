/*
 * Receives a chart's portfolio input: a customizer for portfolio items and a portfolio data
 * source, for which null is allowed.
 */
package com.fenvetro.dxmarket.client.ui.chart

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer

interface PortfolioConsumer {
    fun setPortfolioCustomizer(portfolioCustomizer: PortfolioItemCustomizer)
    fun updatePortfolio(newPortfolioDataSource: PortfolioDataSource?)
}
