/*
 * Keeps one live object per registry and name, starting from an empty WatchListActionResponseTO.
 * No overload supplies a default name, so callers always pass one, and each distinct name gets its
 * own registered object. newModifyWatchListActionRequest returns a typed request for the caller to
 * fill in and submit.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.watchlist.modify.WatchListActionRequestTO;
import com.fenvetro.dxmarket.api.watchlist.modify.WatchListActionResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchListActionLO extends AbstractLO {

	public static WatchListActionLO getInstance(LiveObjectRegistry registry, String name) {
		WatchListActionLO lo = (WatchListActionLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new WatchListActionLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public WatchListActionLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private WatchListActionLO(String name) {
		super(name, new WatchListActionResponseTO());
	}

	public WatchListActionRequestTO newModifyWatchListActionRequest() {
		return (WatchListActionRequestTO)newChangeRequest();
	}
}
