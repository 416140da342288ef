/*
 * Request payload that Gson serialises with a single AppInstance key.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl;

import com.google.gson.annotations.SerializedName;

public class CrmFirebaseData {

	@SerializedName("AppInstance")
	private String appInstanceId;

	public CrmFirebaseData(String appInstanceId) {
		this.appInstanceId = appInstanceId;
	}
}
