/*
 * Draws a crosshair over the grid. It draws a horizontal line through the cross's y and a vertical
 * line over the grid height at its x, with a filled rounded marker where they meet. It adds the
 * candle's date in a box under the grid and the price text in a box at the right edge. Nothing is
 * drawn while the grid's range is not properly scaled. The date uses the cross's own candle id,
 * looked up in the data source.
 */
package com.fenvetro.dxmarket.client.model.chart.cross;

import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;

public class CrossChartDrawerImpl implements CrossChartDrawer {

	/**
	 * Fills a box from (x, y) as wide as the text plus offset padding on each side and as tall as
	 * the text, using textColor, then draws the text offset pixels in using color.
	 */
	private void drawLabel(
			String str,
			int color,
			int textColor,
			int x, int y,
			int offset,
			ChartGraphics drawer
	) {
		int width = drawer.getStringWidth(str);
		int height = drawer.getStringHeight(str);
		drawer.setColor(textColor);
		drawer.fillRect(x, y, width + offset * 2 + x, height + y);
		drawer.setColor(color);
		drawer.drawString(x + offset, y, str);
	}

	public void draw(
			Cross cross,
			CrossParams crossParams,
			int candleId,
			DrawChartContext drawChartContext,
			HorizontalGridContext horizontalGridContext
	) {
		int topOffset = horizontalGridContext.getTopOffset();
		if (!horizontalGridContext.getRange().scaledProperly()) return;
		ChartGraphics drawer = horizontalGridContext.getDrawer();
		// Last pixel index of the grid in each direction.
		int height = horizontalGridContext.getGridHeight() - 1;
		int width = horizontalGridContext.getGridWidth() - 1;

		int offset = horizontalGridContext.getMetrics().getPortfolioBubbleGapPixels();
		int x = cross.getX();
		int y = cross.getY();

		drawer.setColor(crossParams.getLineColor());
		drawer.drawLine(width, y, 0, y);
		drawer.drawLine(x, topOffset, x, topOffset + height);

		int halfRect = crossParams.getCircleRadius();
		drawer.setColor(crossParams.getCircleColor());
		// A square twice the radius wide, centred on the cross, with corners rounded by the
		// radius.
		drawer.fillRoundedRect(x - halfRect, y - halfRect, x + halfRect, y + halfRect, halfRect);


		String labelText = horizontalGridContext.getLabelText(cross.getPrice());
		String date = crossParams.dateTimeFormatter().dateTime(drawChartContext.dataSource().getTimestamp(cross.getCandleId()));
		// Centres the date on x, then clamps it to the grid: x 50, date width 80 and offset 4 give
		// 6.
		int labelX = x - (drawer.getStringWidth(date) / 2) - offset;
		if (labelX < 0) {
			labelX = 0;
		} else if (labelX + drawer.getStringWidth(date) > width) {
			labelX = width - drawer.getStringWidth(date);
		}
		drawLabel(date, crossParams.getFontColor(), crossParams.getLineColor(), labelX, topOffset + height, offset, drawer);
		// The price box is centred on y, pulled up so it ends at the grid bottom, or raised to at
		// least getBottomOffset().
		int labelY = y - drawer.getStringHeight(labelText) / 2;
		if ((labelY + drawer.getStringHeight(labelText)) > (topOffset + height)) {
			labelY = topOffset + height - drawer.getStringHeight(labelText);
		} else if (labelY < horizontalGridContext.getBottomOffset()) {
			labelY = horizontalGridContext.getBottomOffset();
		}

		drawLabel(labelText, crossParams.getFontColor(), crossParams.getLineColor(), width, labelY, offset, drawer);
	}
}
