/*
 * Keeps one live object per registry and name, holding the latest
 * TradingCentralNewsInstrumentsResponseTO. getInstance looks the name up and, when nothing is
 * there, creates an object with an empty response and registers it. getResponse casts the current
 * value to the response type, and newRequest casts the inherited newChangeRequest result to the
 * matching request type for the caller to fill and submit.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsRequestTO;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralNewsInstrumentsLO extends AbstractLO {

	public static TradingCentralNewsInstrumentsLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "TradingCentralNewsInstrument");
	}

	public static TradingCentralNewsInstrumentsLO getInstance(LiveObjectRegistry registry, String name) {
		// The cast fails with ClassCastException if the name is already registered to a different
		// live object type.
		TradingCentralNewsInstrumentsLO lo = (TradingCentralNewsInstrumentsLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new TradingCentralNewsInstrumentsLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public TradingCentralNewsInstrumentsLO(String name, UpdateResponse current) {
		super(name, current);
	}

	/**
	 * The name-only constructor is private, so inside this class it is used only by getInstance,
	 * right before registration.
	 */
	private TradingCentralNewsInstrumentsLO(String name) {
		super(name, new TradingCentralNewsInstrumentsResponseTO());
	}

	public TradingCentralNewsInstrumentsResponseTO getResponse() {
		return (TradingCentralNewsInstrumentsResponseTO)getCurrent();
	}

	public TradingCentralNewsInstrumentsRequestTO newRequest() {
		return (TradingCentralNewsInstrumentsRequestTO)newChangeRequest();
	}
}
