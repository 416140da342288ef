/*
 * Maps each item's price to a y pixel through the context's price range, using the grid height.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.mobtr.util.ArrayList;

class PreparedPortfolioProviderImpl implements PreparedPortfolioProvider {

	public PreparedPortfolioProviderImpl() {}

	@Override
	public ArrayList preparePortfolioList(
			DrawChartContext context, 
			HorizontalGridContext horizontalGridContext,
			PortfolioDataSource data) {
		int gridHeight = horizontalGridContext.getGridHeight();
		int size = data.getSize();
		
		ArrayList result = new ArrayList(); 
		
		// Makes one entry per item in data order without filtering any; y may fall outside the
		// grid, which the drawer checks.
		for (int i = 0; i < size; i++) {
			PortfolioItem item = data.getItem(i);
			int y = context.getPriceRange().getYbyPrice(item.getPrice(), gridHeight);
			result.add(new PreparedPortfolioItem(item, y));
		}
		
		return result;
	}

}
