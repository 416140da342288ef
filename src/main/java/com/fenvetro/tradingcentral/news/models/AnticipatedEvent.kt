package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * An event expected on an instrument; absent keys stay null.
 */
data class AnticipatedEvent(
    @SerializedName("eventId")
    val eventId: String? = null,
    @SerializedName("eventTypeCode")
    val eventTypeCode: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("tradeType")
    val tradeType: String? = null,
)
