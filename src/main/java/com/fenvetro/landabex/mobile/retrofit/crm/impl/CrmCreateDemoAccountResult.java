/*
 * Response body filled by Gson through the no-argument constructor, and each getter returns null
 * when its key is absent.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl;

import com.google.gson.annotations.SerializedName;

public class CrmCreateDemoAccountResult {

	@SerializedName("CreationDate")
	private String creationDate;

	@SerializedName("Currency")
	private String currency;

	/**
	 * The TPNumber key is exposed as getId.
	 */
	@SerializedName("TPNumber")
	private String id;

	@SerializedName("Platform")
	private String platform;

	/**
	 * The ServerName value is exposed as getTradingPlatformUrl.
	 */
	@SerializedName("ServerName")
	private String tradingPlatformUrl;

	public CrmCreateDemoAccountResult() {
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getCurrency() {
		return currency;
	}

	public String getId() {
		return id;
	}

	public String getPlatform() {
		return platform;
	}

	public String getTradingPlatformUrl() {
		return tradingPlatformUrl;
	}

}
