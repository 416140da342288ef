/*
 * Keeps one live object per registry and name, holding the latest
 * TradingCentralSignalDetailsResponseTO, on the AbstractAutostartLO base. getInstance reuses the
 * registered object or creates one with an empty response and registers it. Callers build requests
 * through constructTradingCentralSignalDetailsRequest. clearRequest builds and submits one with a
 * signal id of -1 and an empty instrument symbol.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsRequestTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralSignalDetailsLO extends AbstractAutostartLO {

	public static TradingCentralSignalDetailsLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "TradingCentralSignalDetails");
	}

	public static TradingCentralSignalDetailsLO getInstance(LiveObjectRegistry registry, String name) {
		TradingCentralSignalDetailsLO lo = (TradingCentralSignalDetailsLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new TradingCentralSignalDetailsLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public TradingCentralSignalDetailsLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private TradingCentralSignalDetailsLO(String name) {
		super(name, new TradingCentralSignalDetailsResponseTO());
	}

	public void clearRequest() {
		// Built through the overridden newChangeRequest, so the type is checked before either
		// field is set.
		TradingCentralSignalDetailsRequestTO requestTO = constructTradingCentralSignalDetailsRequest();
		requestTO.setSignalId(-1L);
		requestTO.setInstrumentSymbol("");
		// Both fields are set before this call, so the submitted request carries the -1 id
		// together with the empty symbol.
		requestChange(requestTO);
	}

	public TradingCentralSignalDetailsRequestTO constructTradingCentralSignalDetailsRequest() {
		return (TradingCentralSignalDetailsRequestTO)newChangeRequest();
	}

	@Override
	public ChangeRequest newChangeRequest() {
		// The override adds only a cast, so a base request of another type fails here with
		// ClassCastException rather than later in a caller.
		return (TradingCentralSignalDetailsRequestTO)super.newChangeRequest();
	}
}
