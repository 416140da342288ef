/*
 * Keeps one live object per registry and name, holding the latest
 * TradingCentralNewsConfigResponseTO. getInstance returns the object already registered under the
 * name, or creates one with an empty response and registers it. getAuthResponse reads the current
 * value. newRequest goes through the overridden newChangeRequest, so every request built here
 * carries the fixed dummy value "a".
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigRequestTO;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralNewsConfigLO extends AbstractAutostartLO {

	public static TradingCentralNewsConfigLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "TradingCentralAuth");
	}

	public static TradingCentralNewsConfigLO getInstance(LiveObjectRegistry registry, String name) {
		// A missing entry yields null and leads to creation; an entry of another type under this
		// name makes the cast throw ClassCastException.
		TradingCentralNewsConfigLO lo = (TradingCentralNewsConfigLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new TradingCentralNewsConfigLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public TradingCentralNewsConfigLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private TradingCentralNewsConfigLO(String name) {
		// Objects created by getInstance start from a newly built response object, not from null.
		super(name, new TradingCentralNewsConfigResponseTO());
	}

	public TradingCentralNewsConfigResponseTO getAuthResponse() {
		return (TradingCentralNewsConfigResponseTO)getCurrent();
	}

	@Override
	public ChangeRequest newChangeRequest() {
		TradingCentralNewsConfigRequestTO req = (TradingCentralNewsConfigRequestTO)super.newChangeRequest();
		// The same constant is set on each request, so requests built from this object never
		// differ in this field.
		req.setDummy("a");
		return req;
	}

	public TradingCentralNewsConfigRequestTO newRequest() {
		return (TradingCentralNewsConfigRequestTO)newChangeRequest();
	}

}
