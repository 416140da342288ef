package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * One technical event found on an instrument; absent keys stay null.
 */
data class Event(
    @SerializedName("eventId")
    val eventId: String? = null,
    @SerializedName("eventCategory")
    val eventCategory: String? = null,
    @SerializedName("eventTypeCode")
    val eventTypeCode: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("pricePeriod")
    val pricePeriod: String? = null,
    @SerializedName("tradeType")
    val tradeType: String? = null,
    @SerializedName("tradingHorizon")
    val tradingHorizon: String? = null,
)
