/*
 * Sell-side customizer that reverses the base class's line anchors for the two price-level types
 * and keeps everything else.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.portfolio.BubbleAlignment;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;

public class DefaultSellPortfolioItemCustomizer extends DefaultPortfolioItemCustomizer {
	public DefaultSellPortfolioItemCustomizer(Context context) {
		super(context);
	}

	@Override
	public BubbleAlignment getBubbleAlignment(PortfolioItem item) {
		int lineAlignment;
		int bubbleAlignment;
		switch (item.getType()) {
			case PortfolioItem.ITEM_POSITION_BUY_PROFIT:
			case PortfolioItem.ITEM_POSITION_BUY_LOSS:
			case PortfolioItem.ITEM_POSITION_SELL_PROFIT:
			case PortfolioItem.ITEM_POSITION_SELL_LOSS:
				bubbleAlignment = BubbleAlignment.TO_LEFT;
				break;
			default:
				bubbleAlignment = BubbleAlignment.TO_RIGHT;
		}
		switch (item.getType()) {
			case PortfolioItem.ITEM_PRICE_TP:
				lineAlignment = BubbleAlignment.LINE_TO_TOP;
				break;
			case PortfolioItem.ITEM_PRICE_SL:
				lineAlignment = BubbleAlignment.LINE_TO_BOTTOM;
				break;
			default:
				lineAlignment = BubbleAlignment.LINE_TO_MIDDLE;
		}
		return new BubbleAlignment(lineAlignment, bubbleAlignment);
	}
}
