package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * List of events and event details about a specific instrument
 */
data class EventsList(
    /**
     * List of events
     */
    @SerializedName("events")
    val events: List<Event>? = null,

    /**
     * Instrument details
     */
    @SerializedName("instrument")
    val instrument: Instrument? = null,

    )
