/*
 * Contract for painting portfolio items on a chart grid, using the draw context for price mapping
 * and a customizer for each item's styling.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;

public interface PortfolioChartDrawer {
	
	public void drawPortfolio(
			DrawChartContext context, 
			HorizontalGridContext horizontalGridContext,
			PortfolioDataSource data,
			PortfolioItemCustomizer customizer);

}
