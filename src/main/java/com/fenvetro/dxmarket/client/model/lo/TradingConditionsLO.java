/*
 * Keeps one live object per registry and name, holding the latest TradingConditionsResponseTO, on
 * the AbstractAutostartLO base. getInstance reuses the registered object or creates one with an
 * empty response and registers it. getTradingConditions reads the current value, and setSymbol
 * builds, fills and submits a request in one step.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.conditions.TradingConditionsRequestTO;
import com.fenvetro.dxmarket.api.conditions.TradingConditionsResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingConditionsLO extends AbstractAutostartLO {

	public static TradingConditionsLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "TradingConditionsImpl");
	}

	public static TradingConditionsLO getInstance(LiveObjectRegistry registry, String name) {
		// The cast throws ClassCastException if the name is already registered to another live
		// object type.
		TradingConditionsLO to = (TradingConditionsLO)registry.getLiveObject(name);

		if (to == null) {
			to = new TradingConditionsLO(name);
			registry.register(to);
		}

		return to;
	}

	public TradingConditionsLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private TradingConditionsLO(String name) {
		super(name, new TradingConditionsResponseTO());
	}

	public TradingConditionsResponseTO getTradingConditions() {
		return  (TradingConditionsResponseTO) getCurrent();
	}

	public void setSymbol(String symbol) {
		// Each call builds a new request, sets only the symbol on it and submits it at once, so
		// the caller never holds the request object.
		TradingConditionsRequestTO request = (TradingConditionsRequestTO)newChangeRequest();
		request.setSymbol(symbol);
		requestChange(request);
	}
}
