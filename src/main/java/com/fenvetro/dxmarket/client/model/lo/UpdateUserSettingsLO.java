/*
 * Keeps one live object per registry and name whose state is an UpdateUserSettingsResponseTO,
 * created empty when getInstance first sees the name. The class has no typed getter or request
 * builder of its own.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.settings.UpdateUserSettingsResponseTO;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class UpdateUserSettingsLO extends AbstractLO {

	public static UpdateUserSettingsLO getInstance(LiveObjectRegistry registry) {
		return getInstance("UpdateUserSettings", registry);
	}

	/**
	 * Unlike the other classes here, this overload takes the name before the registry.
	 */
	public static UpdateUserSettingsLO getInstance(String name, LiveObjectRegistry registry) {
		UpdateUserSettingsLO to = (UpdateUserSettingsLO)registry.getLiveObject(name);

		if (to == null) {
			to = new UpdateUserSettingsLO(name);
			registry.register(to);
		}

		return to;
	}

	public UpdateUserSettingsLO(String name) {
		this(name, new UpdateUserSettingsResponseTO());
	}

	public UpdateUserSettingsLO(String name, UpdateUserSettingsResponseTO response) {
		super(name, response);
	}

}
