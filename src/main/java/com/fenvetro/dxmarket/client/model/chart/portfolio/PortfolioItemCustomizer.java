/*
 * Styling the portfolio drawer asks for each time it draws an item: int colors, bubble alignment
 * and dashing. A non-empty extra string adds a row above the price.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

public interface PortfolioItemCustomizer {

	int getLineColor(PortfolioItem item);
	
	int getBubbleBackgroundColor(PortfolioItem item);
	
	int getNameBubbleColor(PortfolioItem item);
	
	int getNameColor(PortfolioItem item);
	
	int getExtensionBackgroundColor(PortfolioItem item);

	int getExtensionFontColor(PortfolioItem item);
	
	int getDefaultFontColor(PortfolioItem item);
	
	BubbleAlignment getBubbleAlignment(PortfolioItem item);
	
	String getBubbleExtraString(PortfolioItem item);
	
	boolean isLineDashed(PortfolioItem item);
}
