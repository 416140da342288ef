/*
 * Buy-side customizer that inherits every DefaultPortfolioItemCustomizer behavior unchanged,
 * including its line anchors.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;

public class DefaultBuyPortfolioItemCustomizer extends DefaultPortfolioItemCustomizer {
	public DefaultBuyPortfolioItemCustomizer(Context context) {
		super(context);
	}
}
