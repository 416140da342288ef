/*
 * Holds two optional channel flags, where null, unlike false, means the JSON key was absent or
 * null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class DistributionChannels(
    @SerializedName("sms") val sms: Boolean? = null,
    @SerializedName("webPortal") val webPortal: Boolean? = null
)
