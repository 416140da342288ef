/*
 * Account record filled by Gson from the CRM's JSON keys, or built directly through the
 * constructor. The constructor stores its arguments as given, without checks. gatewayUrl is the
 * only non-final field and is not a constructor argument, so it stays null unless Gson fills it
 * from GatewayUrl. The getters return the stored values unchanged.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;
import com.google.gson.annotations.SerializedName;

public class CrmAccount implements CrmAccountResult {

    @SerializedName("AccountID")
    private final String id;

    /**
     * Holds the enum decoded from the AccountType code; the constructor does not check that it is
     * non-null.
     */
    @SerializedName("AccountType")
    @NonNull
    private final Type type;

    @SerializedName("ServerName")
    private final String serverName;

    @SerializedName("Currency")
    private final String currency;

    /**
     * Exposed through getGuid.
     */
    @SerializedName("AccountCrmGuid")
    private final String crmGuid;

    @SerializedName("LastTradeDate")
    private final String lastTradeDate;

    @SerializedName("PersonalizedFavoritesId")
    private final String personalizedFavoritesId;

    @SerializedName("GatewayUrl")
    private String gatewayUrl;

    public CrmAccount(String id, Type type, String serverName, String currency, String crmGuid, String lastTradeDate, String personalizedFavoritesId) {
        this.id = id;
        this.type = type;
        this.serverName = serverName;
        this.currency = currency;
        this.crmGuid = crmGuid;
        this.lastTradeDate = lastTradeDate;
        this.personalizedFavoritesId = personalizedFavoritesId;
    }


    public String getCurrency() {
        return currency;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    /**
     * Returns the value read from AccountCrmGuid.
     */
    public String getGuid() {
        return crmGuid;
    }

    public String getId() {
        return id;
    }

    public String getLastTradeDate() {
        return lastTradeDate;
    }

    @Nullable
    public String getPersonalizedFavoritesId() {
        return personalizedFavoritesId;
    }

    public String getServerName() {
        return serverName;
    }

    @NonNull
    @Override
    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CrmAccount{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", serverName='" + serverName + '\'' +
                ", currency='" + currency + '\'' +
                ", crmGuid='" + crmGuid + '\'' +
                ", gatewayUrl='" + gatewayUrl + '\'' +
                ", lastOpenTradeDate='" + lastTradeDate + '\'' +
                '}';
    }
}
