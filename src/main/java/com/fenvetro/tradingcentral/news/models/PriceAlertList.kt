/*
 * Holds the alerts JSON array. If that key is missing, the list is null rather than empty.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class PriceAlertList(
    @SerializedName("alerts")
    val alerts: List<PriceAlert>? = null,
)
