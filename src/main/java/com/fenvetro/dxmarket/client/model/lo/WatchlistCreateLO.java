/*
 * Keeps one live object per registry and name, starting from an empty WatchlistCreateResponseTO.
 * There is no default name, so callers always pass one. newWatchlistCreateRequest returns a typed
 * request for the caller to fill in and submit.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.watchlists.WatchlistCreateRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistCreateResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchlistCreateLO extends AbstractLO {

	public static WatchlistCreateLO getInstance(LiveObjectRegistry registry, String name) {
		WatchlistCreateLO lo = (WatchlistCreateLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new WatchlistCreateLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public WatchlistCreateLO(String name, UpdateResponse current) {
		super(name, current);
	}

	/**
	 * This constructor is public, so it can be used outside getInstance, which is the path that
	 * calls registry.register.
	 */
	public WatchlistCreateLO(String name) {
		super(name, new WatchlistCreateResponseTO());
	}

	public WatchlistCreateRequestTO newWatchlistCreateRequest() {
		return (WatchlistCreateRequestTO)newChangeRequest();
	}
}
