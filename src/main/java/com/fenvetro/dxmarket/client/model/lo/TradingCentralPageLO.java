/*
 * Keeps one live object per registry and name, starting from an empty
 * TradingCentralPageResponseTO. getInstance reuses the registered object or creates and registers
 * a new one. newGenerateUrlRequest gives callers a typed request, and the class offers no typed
 * getter for the response.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageRequestTO;
import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralPageLO extends AbstractLO {

	public static TradingCentralPageLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "TradingCentralPage");
	}

	public static TradingCentralPageLO getInstance(LiveObjectRegistry registry, String name) {
		TradingCentralPageLO lo = (TradingCentralPageLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new TradingCentralPageLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public TradingCentralPageLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private TradingCentralPageLO(String name) {
		super(name, new TradingCentralPageResponseTO());
	}

	/**
	 * Only builds and casts the request; nothing here submits it, so the caller fills it in and
	 * submits it.
	 */
	public TradingCentralPageRequestTO newGenerateUrlRequest() {
		return (TradingCentralPageRequestTO)newChangeRequest();
	}
}
