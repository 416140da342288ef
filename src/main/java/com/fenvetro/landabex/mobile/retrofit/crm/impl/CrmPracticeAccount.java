/*
 * Practice account read from JSON by Gson. Type, currency and guid are fixed in code rather than
 * read from the response. getId and getAccountId return the same AccountID value.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;
import com.google.gson.annotations.SerializedName;

public class CrmPracticeAccount implements CrmAccountResult {

	@SerializedName("AccountID")
	private String accountId;

	@SerializedName("ServerName")
	private String serverName;

	@SerializedName("GatewayUrl")
	private String gatewayUrl;

	@SerializedName("PersonalizedFavoritesId")
	private String personalizedFavoritesId;

	@SerializedName("ExpirationDate")
	private String expirationDate;

	/**
	 * Unlike the other keys this one is camelCase, lastOpenTradeDate, and getLastTradeDate returns
	 * it.
	 */
	@SerializedName("lastOpenTradeDate")
	private String lastOpenTradeDate;

	@SerializedName("lastDepositDate")
	private String lastDepositDate;

	/**
	 * Placeholder of type CrmAccount, not CrmPracticeAccount, with DEMO type, empty strings for
	 * every constructor argument and a null gateway URL.
	 */
	public static final CrmAccount EMPTY = new com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmAccount("", CrmAccountResult.Type.DEMO, "", "", "", "", "");

	public CrmPracticeAccount() {
	}

	public String getAccountId() {
		return accountId;
	}

	@Override
	public String getCurrency() {
		// Always USD, whatever the response contains.
		return "USD";
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	@Override
	public String getGatewayUrl() {
		return gatewayUrl;
	}

	@Override
	public String getGuid() {
		// Always empty, because no guid is mapped from the JSON.
		return "";
	}

	@Override
	public String getId() {
		return accountId;
	}

	@Override
	public String getLastTradeDate() {
		return lastOpenTradeDate;
	}

	@Nullable
	@Override
	public String getPersonalizedFavoritesId() {
		return personalizedFavoritesId;
	}

	@Override
	public String getServerName() {
		return serverName;
	}

	@NonNull
	@Override
	public Type getType() {
		// Always PRACTICE, because the account type is not mapped from the JSON.
		return Type.PRACTICE;
	}
}
