/*
 * Keeps one live object per registry and name, holding the latest WalkthroughFeatureResponseTO.
 * getInstance reuses the registered object or creates one with an empty response and registers it.
 * getWalkthroughFeatureResponse casts the current value to the response type. newRequest casts a
 * new change request to WalkthroughFeatureRequestTO for the caller to fill in and submit.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureRequestTO;
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WalkthroughFeatureLO extends AbstractLO {

	public static WalkthroughFeatureLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "WalkthroughFeature");
	}

	public static WalkthroughFeatureLO getInstance(LiveObjectRegistry registry, String name) {
		WalkthroughFeatureLO lo = (WalkthroughFeatureLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new WalkthroughFeatureLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public WalkthroughFeatureLO(String name, UpdateResponse current) {
		super(name, current);
	}

	/**
	 * Private, so inside this class name-only construction happens just in getInstance, right
	 * before registration.
	 */
	private WalkthroughFeatureLO(String name) {
		super(name, new WalkthroughFeatureResponseTO());
	}

	public WalkthroughFeatureResponseTO getWalkthroughFeatureResponse() {
		return (WalkthroughFeatureResponseTO)getCurrent();
	}

	public WalkthroughFeatureRequestTO newRequest() {
		return (WalkthroughFeatureRequestTO)newChangeRequest();
	}
}
