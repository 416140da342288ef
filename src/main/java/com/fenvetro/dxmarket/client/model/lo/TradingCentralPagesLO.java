/*
 * Keeps one live object per registry and name, holding the latest TradingCentralPagesResponseTO.
 * getInstance reuses the registered object or creates one with an empty response and registers it.
 * getTradingCentralPagesResponse reads the current value. newRequest returns a pages request for
 * the caller to fill in and submit.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesRequestTO;
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralPagesLO extends AbstractLO {

	public static TradingCentralPagesLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "TradingCentralPages");
	}

	public static TradingCentralPagesLO getInstance(LiveObjectRegistry registry, String name) {
		TradingCentralPagesLO lo = (TradingCentralPagesLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new TradingCentralPagesLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public TradingCentralPagesLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private TradingCentralPagesLO(String name) {
		// Delegates with this(...) to the public two-argument constructor instead of calling
		// super, so anything added to that constructor also runs for objects created by
		// getInstance.
		this(name, new TradingCentralPagesResponseTO());
	}

	public TradingCentralPagesResponseTO getTradingCentralPagesResponse() {
		return (TradingCentralPagesResponseTO) getCurrent();
	}

	public TradingCentralPagesRequestTO newRequest() {
		return (TradingCentralPagesRequestTO) newChangeRequest();
	}
}
