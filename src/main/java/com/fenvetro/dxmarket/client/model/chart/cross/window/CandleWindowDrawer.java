/*
 * Contract for drawing a candle's price box from the chart data source and grid context, with the
 * given layout and text settings.
 */
package com.fenvetro.dxmarket.client.model.chart.cross.window;

import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;

public interface CandleWindowDrawer {

	void draw(
			DrawChartContext drawChartContext,
			HorizontalGridContext horizontalGridContext,
			CandleWindow candleWindow,
			CandleWindowParams candleWindowParams
	);
}
