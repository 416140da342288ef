package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Filters of an event screener alert; absent keys stay null.
 */
data class EventScreenerAlertCriteria(
    @SerializedName("eventTypeCodes")
    val eventTypeCodes: String? = null,
    @SerializedName("eventCategory")
    val eventCategory: String? = null,
    @SerializedName("pricePeriod")
    val pricePeriod: String? = null,
    @SerializedName("tradeType")
    val tradeType: String? = null,
    @SerializedName("tradingHorizon")
    val tradingHorizon: String? = null,
)
