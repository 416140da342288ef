/*
 * Draws a horizontal line and a price bubble for each portfolio item over a chart grid.
 * drawPortfolio gets each item's y from the prepared provider. Only when the grid's range is
 * scaled properly does it go through the items in order, drawing the line first and then the
 * bubble, so bubbles cover lines. Both skip items whose y lies outside 0 to maxY. The customizer
 * chooses colors, dashing, alignment and an optional extra text row for each item.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.mobtr.util.ArrayListCLDC;

public class DefaultPortfolioChartDrawer implements PortfolioChartDrawer {

	private final PreparedPortfolioProvider preparedPortfolioProvider = new PreparedPortfolioProviderImpl();
	
	private void drawBubble(
			HorizontalGridContext gridContext,
			PortfolioItemCustomizer portfolioItemCustomizer,
			int topOffset, 
			ChartGraphics g, 
			int maxY, 
			int bubbleGapPixels, 
			PreparedPortfolioItem item) {
		if (isCorrectY(item.getY(), maxY)) {
			String textPrice = item.getValue().getPricePrefix() + gridContext.getLabelText(item.getValue().getPrice());
			String textName = item.getValue().getName();
			String textExtension = item.getValue().getExtension();
			
			// One height, measured on the price and extension together, serves both parts of the
			// price row.
			int textHeight = g.getStringHeight(textPrice + textExtension);
			int priceLabelWidth = g.getStringWidth(textPrice) + bubbleGapPixels * 2;
			// Each label gets one gap on each side; a null or empty extension adds no width.
			int extLabelWidth = (!isEmpty(textExtension)? g.getStringWidth(textExtension) + bubbleGapPixels * 2 : 0);
			int bubbleWidth = priceLabelWidth + extLabelWidth;
			int bubbleHeight = hasExtraString(portfolioItemCustomizer, item.getValue()) ? textHeight * 2 : textHeight;
			int alignment = portfolioItemCustomizer.getBubbleAlignment(item.getValue()).getVerticalAlignment();
			int horizontalAlignment = portfolioItemCustomizer.getBubbleAlignment(item.getValue()).getHorizontalAlignment();
			
			int left, right;
			if (horizontalAlignment == BubbleAlignment.TO_RIGHT) {
				// A right-aligned bubble starts at the grid's last pixel column; for example, grid
				// width 300 and bubble width 60 give left 299 and right 359.
				right = gridContext.getGridWidth() - 1 + bubbleWidth;
				left = right - bubbleWidth;
			} else {
				left = 1;
				right = 1 + bubbleWidth;
			}

			int top = item.getY() + topOffset;
			if (alignment == BubbleAlignment.LINE_TO_BOTTOM) {
				top -= bubbleHeight;
			} else if (alignment == BubbleAlignment.LINE_TO_MIDDLE) {
				top -= bubbleHeight / 2;
			}
			// Clamps the bubble into the drawing area. The low bound is applied first, so a bubble
			// taller than the area ends up with the high bound and a negative top. For example, y
			// 5, offset 10 and height 20 aligned to the bottom give -5, which is clamped to 0.
			if (top < 0) top = 0;
			if (top + bubbleHeight > maxY + topOffset) {
				top = maxY + topOffset - bubbleHeight;
			}

			g.setColor(portfolioItemCustomizer.getBubbleBackgroundColor(item.getValue()));
			g.fillRect(left, top, right, top + bubbleHeight);
			g.setColor(portfolioItemCustomizer.getDefaultFontColor(item.getValue()));
			
			if (hasExtraString(portfolioItemCustomizer, item.getValue())) {
				String extraString = portfolioItemCustomizer.getBubbleExtraString(item.getValue());
				g.drawString(left + bubbleGapPixels, top, extraString);
				// The extra string takes the first row, so the price row moves down by one text
				// height.
				top += textHeight;
			}
			
			g.setColor(portfolioItemCustomizer.getDefaultFontColor(item.getValue()));
			g.drawString(left + bubbleGapPixels, top, textPrice);

			if (!isEmpty(textExtension)) {
				// The extension starts where the padded price label ends.
				int startX = left + bubbleGapPixels * 2 + g.getStringWidth(textPrice);
				g.setColor(portfolioItemCustomizer.getExtensionBackgroundColor(item.getValue()));
				g.fillRect(startX, top, right, top + textHeight);
				g.setColor(portfolioItemCustomizer.getBubbleBackgroundColor(item.getValue()));
				g.drawRect(left, top, right, top + textHeight);
				g.setColor(portfolioItemCustomizer.getExtensionFontColor(item.getValue()));
				g.drawString(startX + bubbleGapPixels, top, textExtension);
			}
			
			if (!isEmpty(textName)) {
				int textNameHeight = g.getStringHeight(textName);
				int textNameWidth = g.getStringWidth(textName);
				// The name goes at the left edge, raised above the price row by half its height
				// plus one gap.
				int yName = top - textNameHeight / 2 - bubbleGapPixels;
				g.setColor(portfolioItemCustomizer.getNameBubbleColor(item.getValue()));
				g.fillRect(0, top + textNameHeight / 2 - 2, textNameWidth, yName);
				g.setColor(portfolioItemCustomizer.getNameColor(item.getValue()));
				g.drawString(0, yName, textName);
			}
		}
	}
	
	private void drawLine(
			PortfolioItemCustomizer portfolioItemCustomizer,
			int topOffset, ChartMetrics metrics,
			ChartGraphics g, 
			int maxY, 
			int maxX, 
			PreparedPortfolioItem item) {
		if (isCorrectY(item.getY(), maxY)) {
			g.setColor(portfolioItemCustomizer.getLineColor(item.getValue()));
			int y = item.getY() + topOffset;
			// Dashed lines use the metrics' default dash gap and stroke lengths; both kinds of
			// line run from maxX to 0.
			if (portfolioItemCustomizer.isLineDashed(item.getValue())) {
				g.drawDashedLine(
						maxX, 
						y, 
						0, 
						y,
						metrics.getDefaultDashProperties().getDashedLineGapLength(), 
						metrics.getDefaultDashProperties().getDashedLineStrokeLength());
			} else {
				g.drawLine(maxX, y, 0, y);
			}
		}
	}

	private boolean hasExtraString(PortfolioItemCustomizer portfolioItemCustomizer, PortfolioItem item) {
		return !isEmpty(portfolioItemCustomizer.getBubbleExtraString(item));
	}

	
	/**
	 * Both bounds are inclusive, so a y equal to maxY is still drawn.
	 */
	private boolean isCorrectY (int y, int maxY) {
		return y >= 0 && y <= maxY;
	}
	
	private boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
	
	@Override
	public void drawPortfolio(
			DrawChartContext context, 
			HorizontalGridContext horizontalGridContext,
			PortfolioDataSource data,
			PortfolioItemCustomizer portfolioItemCustomizer) {
		// The list is built before the scale check, so positions are computed even when nothing is
		// drawn.
		ArrayListCLDC list = preparedPortfolioProvider.preparePortfolioList(context, horizontalGridContext, data);
		int topOffset = horizontalGridContext.getTopOffset();
		ChartMetrics metrics = horizontalGridContext.getMetrics(); 
		if (horizontalGridContext.getRange().scaledProperly()) {
			ChartGraphics g = horizontalGridContext.getDrawer();
			// Last pixel row and column of the grid, used as inclusive limits.
			int maxY = horizontalGridContext.getGridHeight() - 1;
			int maxX = horizontalGridContext.getGridWidth() - 1;
			int bubbleGapPixels = metrics.getPortfolioBubbleGapPixels();
			for (int i = 0; i < list.size(); i++) {
				PreparedPortfolioItem item = (PreparedPortfolioItem) list.get(i);
				drawLine(portfolioItemCustomizer, topOffset, metrics, g, maxY, maxX, item);
				drawBubble(horizontalGridContext, portfolioItemCustomizer, topOffset, g, maxY, bubbleGapPixels, item);
			}
		}
	}

}
