package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Last price alongside with Support and Resistance levels.
 */
data class Chartlevels(
    @SerializedName("last") val last: Float? = null,
    @SerializedName("pivot") val pivot: Float? = null,
    @SerializedName("resistance1") val resistance1: Float? = null,
    @SerializedName("resistance2") val resistance2: Float? = null,
    @SerializedName("resistance3") val resistance3: Float? = null,
    @SerializedName("support1") val support1: Float? = null,
    @SerializedName("support2") val support2: Float? = null,
    @SerializedName("support3") val support3: Float? = null
)
