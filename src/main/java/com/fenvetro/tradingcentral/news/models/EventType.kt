package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * One event type code with its category and display name; absent keys stay null.
 */
data class EventType(
    @SerializedName("eventTypeCode")
    val eventTypeCode: String? = null,
    @SerializedName("eventCategory")
    val eventCategory: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
