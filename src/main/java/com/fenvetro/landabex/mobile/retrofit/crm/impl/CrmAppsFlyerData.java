/*
 * Request payload that Gson serialises under the Af-prefixed keys, with the device platform set to
 * Android.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl;

import com.google.gson.annotations.SerializedName;

public class CrmAppsFlyerData {

    @SerializedName("AfDeviceID")
    private String appsFlyerDeviceId;

    @SerializedName("AfAppID")
    private String appsFlyerAppId;

    /**
     * Sent under the AfOpSysID key.
     */
    @SerializedName("AfOpSysID")
    private String appAdvertisingId;

    @SerializedName("MobileType")
    private String mobileType;

    public CrmAppsFlyerData(String appsFlyerDeviceId, String appsFlyerAppId, String appAdvertisingId) {
        // Fixed for every instance and not a constructor argument.
        this.mobileType = "Android";
        this.appsFlyerDeviceId = appsFlyerDeviceId;
        this.appsFlyerAppId = appsFlyerAppId;
        this.appAdvertisingId = appAdvertisingId;
    }


}
