/*
 * Chooses colors, labels, dash style and bubble placement for each portfolio item drawn on a
 * chart, deciding everything from the item's type. Theme colors and the two label strings are read
 * once in the constructor. getPrimaryColor is the shared type-to-color map used for the line, the
 * name and the bubble background. Position types share one set of answers, the two price-level
 * types another, and the remaining types fall through to defaults.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.model.chart.portfolio.BubbleAlignment;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class DefaultPortfolioItemCustomizer implements PortfolioItemCustomizer {
	private final String tp;
	private final String sl;
	private final int colorTP;
	private final int colorSL;
	private final int positionGreen;
	private final int positionRed;
	private final int priceIndicatorColor;
	private final int defaultFontColor;
	private final int transparentColor;
	private final int positionFontColor;
	private final int extensionBackgroundColor;

	public DefaultPortfolioItemCustomizer(Context context) {
		priceIndicatorColor = UIUtilsKt.getAttributeColor(context, R.attr.current_price_indicator);
		colorTP = UIUtilsKt.getAttributeColor(context, R.attr.chart_positive_change_color);
		colorSL = UIUtilsKt.getAttributeColor(context, R.attr.chart_negative_change_color);
		positionGreen = UIUtilsKt.getAttributeColor(context, R.attr.chart_order_position_positive_color);
		positionRed = UIUtilsKt.getAttributeColor(context, R.attr.chart_order_position_negative_color);
		defaultFontColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_current_price_text);
		positionFontColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_order_position_neutral_text);
		extensionBackgroundColor = UIUtilsKt.getAttributeColor(context, R.attr.chart_position_pl_background);
		tp = context.getResources().getString(R.string.tp_chart);
		sl = context.getResources().getString(R.string.sl_chart);
		transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
	}

	/**
	 * Buy positions get the green position color whether in profit or loss. Every unmatched type,
	 * including sell positions and signal types, falls to the red position color.
	 */
	private int getPrimaryColor(PortfolioItem item) {
		int resultColor;
		// item types: 1 = take profit, 2 = stop loss
		switch (item.getType()) {
			case PortfolioItem.ITEM_PRICE_TP:
				resultColor = colorTP;
				break;
			case PortfolioItem.ITEM_PRICE_SL:
				resultColor = colorSL;
				break;
			case PortfolioItem.ITEM_PRICE:
				resultColor = priceIndicatorColor;
				break;
			case PortfolioItem.ITEM_POSITION_BUY_PROFIT:
			case PortfolioItem.ITEM_POSITION_BUY_LOSS:
				resultColor = positionGreen;
				break;
			default:
				resultColor = positionRed;
				break;
		}
		return resultColor;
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
				lineAlignment = BubbleAlignment.LINE_TO_BOTTOM;
				break;
			case PortfolioItem.ITEM_PRICE_SL:
				lineAlignment = BubbleAlignment.LINE_TO_TOP;
				break;
			default:
				lineAlignment = BubbleAlignment.LINE_TO_MIDDLE;
		}
		return new BubbleAlignment(lineAlignment, bubbleAlignment);
	}

	@Override
	public boolean isLineDashed(PortfolioItem item) {
		return item.getType() != PortfolioItem.ITEM_PRICE &&
				item.getType() != PortfolioItem.ITEM_SIGNAL_RESISTANCE &&
				item.getType() != PortfolioItem.ITEM_SIGNAL_SUPPORT &&
				item.getType() != PortfolioItem.ITEM_SIGNAL_LAST_PRICE &&
				item.getType() != PortfolioItem.ITEM_SIGNAL_PIVOT_ON_RESISTANCE &&
				item.getType() != PortfolioItem.ITEM_SIGNAL_PIVOT_ON_SUPPORT;
	}

	@Override
	public String getBubbleExtraString(PortfolioItem item) {
		if (item.getType() == PortfolioItem.ITEM_PRICE_TP) {
			return tp;
		} else if (item.getType() == PortfolioItem.ITEM_PRICE_SL) {
			return sl;
		} else {
			return "";
		}
	}

	@Override
	public int getLineColor(PortfolioItem item) {
		return getPrimaryColor(item);
	}

	@Override
	public int getNameColor(PortfolioItem item) {
		return getLineColor(item);
	}

	@Override
	public int getDefaultFontColor(PortfolioItem item) {
		int resultColor = defaultFontColor;
		if (item.getType() == PortfolioItem.ITEM_POSITION_BUY_PROFIT ||
				item.getType() == PortfolioItem.ITEM_POSITION_BUY_LOSS ||
				item.getType() == PortfolioItem.ITEM_POSITION_SELL_PROFIT ||
				item.getType() == PortfolioItem.ITEM_POSITION_SELL_LOSS) {
			resultColor = positionFontColor;
		}
		return resultColor;
	}

	@Override
	public int getNameBubbleColor(PortfolioItem item) {
		// The name bubble is transparent for every item.
		return transparentColor;
	}

	@Override
	public int getBubbleBackgroundColor(PortfolioItem item) {
		return getPrimaryColor(item);
	}

	@Override
	public int getExtensionBackgroundColor(PortfolioItem item) {
		return extensionBackgroundColor;
	}

	@Override
	public int getExtensionFontColor(PortfolioItem item) {
		return item.getType() == PortfolioItem.ITEM_POSITION_BUY_LOSS ||
				item.getType() == PortfolioItem.ITEM_POSITION_SELL_LOSS ?
				positionRed : positionGreen;
	}
}
