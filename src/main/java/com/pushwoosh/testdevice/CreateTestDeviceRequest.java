/*
 * Builds the "createTestDevice" request, putting the caller's name and description, the stored
 * push token and the default locale's language code into the request parameters.
 */
package com.pushwoosh.testdevice;

import com.pushwoosh.internal.network.PushRequest;
import com.pushwoosh.repository.RepositoryModule;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateTestDeviceRequest extends PushRequest {
	public final String name;
	public final String description;

	public CreateTestDeviceRequest(String name, String description) {
		this.name = name;
		this.description = description;
	}

	@Override
	public final void buildParams(JSONObject params) throws JSONException {
		params.put("name", name);
		params.put("description", description);
		// The push token is read from registration preferences when the parameters are built, not
		// when the request is constructed.
		params.put("push_token", RepositoryModule.getRegistrationPreferences().pushToken().get());
		params.put("language", Locale.getDefault().getLanguage());
	}

	@Override
	public final String getMethod() {
		return "createTestDevice";
	}
}
