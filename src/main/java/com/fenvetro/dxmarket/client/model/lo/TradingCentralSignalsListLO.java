/*
 * Keeps one live object per registry and name, holding the latest
 * TradingCentralSignalsListResponseTO, on the AbstractAutostartLO base. getInstance reuses the
 * registered object or creates one with an empty response and registers it. Requests come from the
 * overridden newChangeRequest, which only narrows the type. Callers either take an unsent request
 * from constructTradingCentralSignalsListRequest, or call setInstruments, which builds, fills and
 * submits one in a single step.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralSignalsListRequestTO;
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralSignalsListResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralSignalsListLO extends AbstractAutostartLO {

	public static TradingCentralSignalsListLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "TradingCentralSignalsList");
	}

	public static TradingCentralSignalsListLO getInstance(LiveObjectRegistry registry, String name) {
		TradingCentralSignalsListLO lo = (TradingCentralSignalsListLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new TradingCentralSignalsListLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public TradingCentralSignalsListLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private TradingCentralSignalsListLO(String name) {
		super(name, new TradingCentralSignalsListResponseTO());
	}

	public TradingCentralSignalsListRequestTO constructTradingCentralSignalsListRequest() {
		// Returns the request unsent, for callers that set fields themselves and submit it.
		return (TradingCentralSignalsListRequestTO)newChangeRequest();
	}

	@Override
	public ChangeRequest newChangeRequest() {
		// Only a cast is added, so a base request of another type throws ClassCastException at
		// this point.
		return (TradingCentralSignalsListRequestTO)super.newChangeRequest();
	}

	public void setInstruments(ListTO instruments) {
		// Builds a new request, sets only the instruments list, and submits it at once through
		// requestChange; the caller gets nothing back.
		TradingCentralSignalsListRequestTO request = (TradingCentralSignalsListRequestTO)newChangeRequest();
		request.setInstruments(instruments);
		requestChange(request);
	}
}
