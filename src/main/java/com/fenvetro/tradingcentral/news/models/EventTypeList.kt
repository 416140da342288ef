/*
 * Wraps the Gson-mapped eventTypes JSON array; an absent key leaves it null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class EventTypeList(
    @SerializedName("eventTypes")
    val eventTypes: List<EventType>? = null,
)
