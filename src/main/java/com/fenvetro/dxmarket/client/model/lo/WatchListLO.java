/*
 * Keeps one live object per registry and name, holding the latest WatchListResponseTO, on the
 * AbstractAutostartLO base. getInstance reuses the registered object or creates one with an empty
 * response and registers it. getWatchList reads the current value. constructWatchListRequest goes
 * through the overridden newChangeRequest, so each request it returns already carries the dummy
 * value "a".
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.watchlist.WatchListRequestTO;
import com.fenvetro.dxmarket.api.watchlist.WatchListResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WatchListLO extends AbstractAutostartLO {

	public static WatchListLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "WatchList");
	}

	public static WatchListLO getInstance(LiveObjectRegistry registry, String name) {
		WatchListLO lo = (WatchListLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new WatchListLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public WatchListLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private WatchListLO(String name) {
		super(name, new WatchListResponseTO());
	}

	public WatchListRequestTO constructWatchListRequest() {
		return (WatchListRequestTO)newChangeRequest();
	}

	public WatchListResponseTO getWatchList() {
		return (WatchListResponseTO)getCurrent();
	}

	@Override
	public ChangeRequest newChangeRequest() {
		WatchListRequestTO request = (WatchListRequestTO)super.newChangeRequest();
		// The same constant is set on every request, so requests built here never differ in this
		// field.
		request.setDummy("a");
		return request;
	}
}
