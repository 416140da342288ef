/*
 * Contract for drawing a crosshair point over the chart grid, with colours and date format taken
 * from the params.
 */
package com.fenvetro.dxmarket.client.model.chart.cross;

import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;

public interface CrossChartDrawer {

	void draw(
			Cross cross,
			CrossParams crossParams,
			int candleId,
			DrawChartContext drawChartContext,
			HorizontalGridContext horizontalGridContext
	);
}
