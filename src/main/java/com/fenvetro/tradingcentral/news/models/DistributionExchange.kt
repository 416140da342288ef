/*
 * Pairs an exchange id with an exchange name, both optional strings read from JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class DistributionExchange(
    @SerializedName("exchangeId") val exchangeId: String? = null,
    @SerializedName("exchangeName") val exchangeName: String? = null
)
