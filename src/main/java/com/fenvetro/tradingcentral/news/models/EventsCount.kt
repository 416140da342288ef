package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Count of events
 */
data class EventsCount(
    /**
     * Count of events
     */
    @SerializedName("count")
    val count: Int? = null,

    )
