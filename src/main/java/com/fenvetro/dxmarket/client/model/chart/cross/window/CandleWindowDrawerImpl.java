/*
 * Draws a box of a candle's open, high, low and close prices as four rows, in that order from
 * fromY downward. Each row has its name at the left and its formatted value at the right. The box
 * is as wide as the widest row and four times the open name's text height tall, with rounded
 * corners. Nothing is drawn while the grid's range is not properly scaled.
 */
package com.fenvetro.dxmarket.client.model.chart.cross.window;

import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;

public class CandleWindowDrawerImpl implements CandleWindowDrawer {

	/**
	 * Row width is the name, the minimum gap, the value and offset padding on both sides, e.g. 30
	 * + 10 + 50 + 2 * 4 = 98.
	 */
	private int getTextWidth(String name, String value, ChartGraphics drawer, int offset, int minDistance) {
		int result = drawer.getStringWidth(name) + minDistance;
		result += drawer.getStringWidth(value);
		result += offset * 2;
		return result;
	}

	/**
	 * Expects at least one element; the array passed here always holds four.
	 */
	private int max(int[] values) {
		int result = values[0];
		for (int value : values) {
			if (result < value) {
				result = value;
			}
		}
		return result;
	}

	public void draw(
			DrawChartContext drawChartContext,
			HorizontalGridContext horizontalGridContext,
			CandleWindow candleWindow,
			CandleWindowParams candleWindowParams
	) {
		if (!horizontalGridContext.getRange().scaledProperly()) return;
		// The slot order differs from the row order, which does no harm because only the maximum
		// is used.
		int[] textWidth = new int[4];
		ChartGraphics drawer = horizontalGridContext.getDrawer();
		int offset = candleWindowParams.gap();
		CandleWindowStringProvider stringProvider = candleWindowParams.stringProvider();

		ChartDataSource dataSource = drawChartContext.dataSource();

		int candleId = candleWindow.getCandleId();
		String openLabel = stringProvider.open();
		String open = stringProvider.formatPrice(dataSource.getOpen(candleId));
		textWidth[3] = getTextWidth(openLabel, open, drawer, offset, candleWindowParams.minIndentBetweenNameAndValue());

		String closeLabel = stringProvider.close();
		String close = stringProvider.formatPrice(dataSource.getClose(candleId));
		textWidth[0] = getTextWidth(closeLabel, close, drawer, offset, candleWindowParams.minIndentBetweenNameAndValue());

		String lowLabel = stringProvider.low();
		String low = stringProvider.formatPrice(dataSource.getLow(candleId));
		textWidth[2] = getTextWidth(lowLabel, low, drawer, offset, candleWindowParams.minIndentBetweenNameAndValue());

		String highLabel = stringProvider.high();
		String high = stringProvider.formatPrice(dataSource.getHigh(candleId));
		textWidth[1] = getTextWidth(highLabel, high, drawer, offset, candleWindowParams.minIndentBetweenNameAndValue());

		int width = max(textWidth);
		// Every row uses the open name's height as its row height.
		int height = drawer.getStringHeight(openLabel);


		drawer.setColor(candleWindowParams.backgroundColor());
		drawer.fillRoundedRect(
				candleWindowParams.fromX(),
				candleWindowParams.fromY(),
				candleWindowParams.fromX() + width,
				candleWindowParams.fromY() + height * 4,
				candleWindowParams.round()
		);
		drawer.setColor(candleWindowParams.fontColor());

		drawer.drawString(
				candleWindowParams.fromX() + offset,
				candleWindowParams.fromY(),
				openLabel
		);
		// Values are right-aligned offset pixels from the box's right edge. Because the width
		// covers every full row, the name and value in a row stay at least the minimum indent
		// apart.
		drawer.drawString(
				candleWindowParams.fromX() + width - offset - drawer.getStringWidth(open),
				candleWindowParams.fromY(),
				open
		);
		drawer.drawString(candleWindowParams.fromX() + offset, candleWindowParams.fromY() + height, highLabel);
		drawer.drawString(
				candleWindowParams.fromX() + width - offset - drawer.getStringWidth(high),
				candleWindowParams.fromY() + height,
				high
		);
		drawer.drawString(candleWindowParams.fromX() + offset, candleWindowParams.fromY() + height * 2, lowLabel);
		drawer.drawString(
				candleWindowParams.fromX() + width - offset - drawer.getStringWidth(low),
				candleWindowParams.fromY() + height * 2,
				low
		);
		drawer.drawString(candleWindowParams.fromX() + offset, candleWindowParams.fromY() + height * 3, closeLabel);
		drawer.drawString(
				candleWindowParams.fromX() + width - offset - drawer.getStringWidth(close),
				candleWindowParams.fromY() + height * 3,
				close
		);
	}
}
