/*
 * Holds AppsFlyer identifiers that Gson writes under the annotated key names. mobileType defaults
 * to Android in the constructor.
 */
package com.fenvetro.registration

import com.google.gson.annotations.SerializedName

data class AppsFlyerInfo(
    @SerializedName("AFAppID")
    val appId: String,
    @SerializedName("AFDeviceID")
    val deviceId: String,
    @SerializedName("AfOpSysID")
    val advertisingId: String,
    @SerializedName("MobileType")
    val mobileType: String = "Android"
)
