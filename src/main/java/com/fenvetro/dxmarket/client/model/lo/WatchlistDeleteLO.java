/*
 * Keeps one live object per registry and name, starting from an empty WatchlistDeleteResponseTO,
 * with the name always supplied by the caller. newWatchlistDeleteRequest returns a typed request
 * for the caller to fill in and submit.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteResponseTO;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchlistDeleteLO extends AbstractLO {

	public static WatchlistDeleteLO getInstance(LiveObjectRegistry registry, String name) {
		WatchlistDeleteLO lo = (WatchlistDeleteLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new WatchlistDeleteLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public WatchlistDeleteLO(String name) {
		super(name, new WatchlistDeleteResponseTO());
	}

	public WatchlistDeleteRequestTO newWatchlistDeleteRequest() {
		return (WatchlistDeleteRequestTO)newChangeRequest();
	}
}
