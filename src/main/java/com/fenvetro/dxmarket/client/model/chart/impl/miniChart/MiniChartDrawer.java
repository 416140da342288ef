/*
 * Paints a small chart of the newest candles from a ChartDataSource into a ChartGraphics.
 * setSource and setMetrics must be called before drawing, because drawInContext uses the
 * DrawChartContext built in setSource and reads all colors, sizes and flags from the metrics. With
 * no data it clears the background and may show a centered loading text. Otherwise it draws an
 * optional dashed last-price line, optional volume bars under the price area, the linear price
 * data and an optional filled area.
 */
package com.fenvetro.dxmarket.client.model.chart.impl.miniChart;

import com.fenvetro.dxmarket.client.model.chart.ChartCore;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.ValueRange;

public class MiniChartDrawer {

	private DrawChartContext chartContext;
	private ChartDataSource source;
	private MiniChartMetrics metrics;

	public void drawInContext(ChartGraphics g) {
		int itemsCount = source.size();
		int count = Math.min(metrics.getCandlesCount(), itemsCount);
		int height = g.getHeight();
		int width = g.getWidth();
		g.setColor(metrics.getColorBackground());
		g.fillRect(0, 0, width, height);
		if (itemsCount == 0) {
			if (metrics.isLoading()) {
				g.setColor(metrics.getColorAxisFont());
				g.drawString((g.getWidth() - g.getStringWidth(metrics.getStringLoading())) / 2,
						(g.getHeight() - g.getStringHeight(metrics.getStringLoading())) / 2, metrics.getStringLoading());
				return;
			}
		} else {
			// Shows only the newest count items; for example, 120 items with 50 candles gives the
			// index range 70 to 120.
			chartContext.setIndexRange(Math.max(0, itemsCount - count), itemsCount, false);
			// Candle width is rounded up so the candles fill the whole width; for example, 100
			// pixels over 30 candles gives 3 plus 1, so 4.
			int candleWidth = width / count + ((width % count) > 0 ? 1 : 0);
			int volumeHeight = (int) (height * metrics.getVolumeRatio());
			ValueRange volumeRange = chartContext.getVolumeRange();
			boolean needToDrawVolume = volumeRange != null && volumeRange.scaledProperly();
			// Volume takes the bottom volumeHeight pixels only when its range exists and is scaled
			// properly; for example, height 200 with ratio 0.25 leaves 150 pixels for prices.
			int priceAxisHeight = height - (needToDrawVolume ? volumeHeight : 0);
			if (metrics.isDrawListLine()) {
				int y = chartContext.getPriceRange().getYbyPrice(source.getClose(itemsCount - 1), priceAxisHeight);
				int x = count * candleWidth;
				// Moves the origin to the right end of the last candle, at the last close, so a
				// line drawn to minus width runs left across the chart; the next translate undoes
				// this.
				g.translate(x, y);
				drawLastLine(g, -width);
				g.translate(-x, -y);
			}
			int startX = chartContext.firstIndex() * candleWidth;
			int bodyWidth = ChartCore.getCandleMetrics(candleWidth)[1];
			int dx = bodyWidth + 1;
			// Shifts the origin so that x position startX lands at dx, which is bodyWidth plus 1
			// pixels from the left edge. The shift is reversed at the end, so every draw in
			// between shares this offset.
			g.translate(-(startX - dx), 0);
			if (needToDrawVolume) {
				g.translate(0, priceAxisHeight);
				ChartCore.drawVolumeWithGradient(chartContext, g, metrics, candleWidth, volumeHeight);
				g.translate(0, -priceAxisHeight);
			}
			ChartCore.drawLinearPriceData(chartContext, g, metrics.getColorGreen(), metrics.getColorRed(), candleWidth,
					0, priceAxisHeight, 1);
			if (metrics.isDrawAreaPriceData()) {
				ChartCore.drawAreaPriceData(chartContext, g, metrics.getColorAreaFill(), candleWidth, 0,
						priceAxisHeight, 1);
			}
			g.translate(startX - dx, 0);
		}
	}

	public void drawLastLine(ChartGraphics g, int w) {
		g.setColor(metrics.getLastLineColor());
		g.drawDashedLine(0, 0, w, 0, getMetrics().getDefaultDashProperties().getDashedLineGapLength(), getMetrics()
				.getDefaultDashProperties().getDashedLineStrokeLength());
	}

	public MiniChartMetrics getMetrics() {
		return metrics;
	}

	public ChartDataSource getSource() {
		return source;
	}

	public void setMetrics(MiniChartMetrics metrics) {
		this.metrics = metrics;
	}

	public void setSource(ChartDataSource source) {
		this.source = source;
		this.chartContext = new DrawChartContext(source);
	}

}
