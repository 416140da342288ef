/*
 * Keeps one live object per registry and name, holding the latest
 * TradingCentralNewsProductResponseTO. getInstance reuses the registered object or creates one
 * with an empty response and registers it. getResponse reads the current value. newRequest returns
 * a product request for the caller to fill in and submit.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsProductRequestTO;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsProductResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralNewsProductLO extends AbstractLO {

	public static TradingCentralNewsProductLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "TradingCentralNewsProduct");
	}

	public static TradingCentralNewsProductLO getInstance(LiveObjectRegistry registry, String name) {
		TradingCentralNewsProductLO lo = (TradingCentralNewsProductLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new TradingCentralNewsProductLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public TradingCentralNewsProductLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private TradingCentralNewsProductLO(String name) {
		super(name, new TradingCentralNewsProductResponseTO());
	}

	public TradingCentralNewsProductResponseTO getResponse() {
		return (TradingCentralNewsProductResponseTO)getCurrent();
	}

	public TradingCentralNewsProductRequestTO newRequest() {
		// Calls the inherited newChangeRequest directly, so an override of that method added to
		// this class would be bypassed here, unlike the sibling classes, which call the
		// unqualified method.
		return (TradingCentralNewsProductRequestTO)super.newChangeRequest();
	}
}
