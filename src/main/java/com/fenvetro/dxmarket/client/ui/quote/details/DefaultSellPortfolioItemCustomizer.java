package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.portfolio.BubbleAlignment;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;

/**
 * Differs from the base class only in the vertical line alignment of take profit and stop loss.
 */
public class DefaultSellPortfolioItemCustomizer extends DefaultPortfolioItemCustomizer {
	public DefaultSellPortfolioItemCustomizer(Context context) {
		super(context);
	}

	@Override
	public BubbleAlignment getBubbleAlignment(PortfolioItem item) {
		int lineAlignment;
		int bubbleAlignment;
		switch (item.getType()) {
			case 4:
			case 5:
			case 6:
			case 7:
				bubbleAlignment = BubbleAlignment.TO_LEFT;
				break;
			default:
				bubbleAlignment = BubbleAlignment.TO_RIGHT;
		}
		// Take profit points up and stop loss points down, the reverse of the base class.
		switch (item.getType()) {
			case 1:
				lineAlignment = BubbleAlignment.LINE_TO_TOP;
				break;
			case 2:
				lineAlignment = BubbleAlignment.LINE_TO_BOTTOM;
				break;
			default:
				lineAlignment = BubbleAlignment.LINE_TO_MIDDLE;
		}
		return new BubbleAlignment(lineAlignment, bubbleAlignment);
	}
}
