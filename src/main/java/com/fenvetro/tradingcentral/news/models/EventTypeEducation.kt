package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Education text for one event type; absent keys stay null.
 */
data class EventTypeEducation(
    @SerializedName("eventTypeCode")
    val eventTypeCode: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
)
