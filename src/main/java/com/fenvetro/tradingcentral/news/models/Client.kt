package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Partner's client information.
 */
data class Client(
    @SerializedName("clientId") val clientId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("partnerId") val partnerId: Int? = null
)
