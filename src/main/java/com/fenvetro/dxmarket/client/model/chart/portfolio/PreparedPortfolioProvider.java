/*
 * Package contract that turns a portfolio data source into prepared items, each carrying a y
 * position for the given grid.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.mobtr.util.ArrayList;

interface PreparedPortfolioProvider {

	ArrayList preparePortfolioList(
			DrawChartContext context,
			HorizontalGridContext horizontalGridContext,
			PortfolioDataSource data);

}
