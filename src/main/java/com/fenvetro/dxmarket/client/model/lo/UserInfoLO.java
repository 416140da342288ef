/*
 * Keeps one live object per registry and name, holding the latest UserInfoResponseTO, on the
 * AbstractAutostartLO base. getInstance reuses the registered object or creates one with an empty
 * response and registers it. requestUserInfoUpdate submits a request from the overridden
 * newChangeRequest. That method gives each request a dummy value that differs from the one on the
 * current response's recorded request.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.user.UserInfoRequestTO;
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class UserInfoLO extends AbstractAutostartLO {

	public static UserInfoLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "UserInfo");
	}

	public static UserInfoLO getInstance(LiveObjectRegistry registry, String name) {
		UserInfoLO lo = (UserInfoLO)registry.getLiveObject(name);

		if (lo == null) {
			lo = new UserInfoLO(name);
			registry.register(lo);
		}

		return lo;
	}

	public UserInfoLO(String name) {
		super(name, new UserInfoResponseTO());
	}

	public UserInfoResponseTO getUserInfo() {
		return (UserInfoResponseTO)getCurrent();
	}

	/**
	 * Synchronized on this object, so concurrent callers read the current dummy and build their
	 * request one at a time.
	 */
	public synchronized ChangeRequest newChangeRequest() {
		UserInfoRequestTO request = (UserInfoRequestTO)super.newChangeRequest();
		// "a" on the recorded request gives "b", and any other value gives "a", so successive
		// requests alternate a, b, a; the recorded value must be non-null for equals to be called.
		request.setDummy(((UserInfoRequestTO)getCurrent().getChangeRequest()).getDummy().equals("a") ? "b" : "a");
		return request;
	}

	public void requestUserInfoUpdate() {
		// Submits a request built fresh by the override, with no other fields set here.
		requestChange(newChangeRequest());
	}
}
