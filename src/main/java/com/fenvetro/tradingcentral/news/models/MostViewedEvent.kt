/*
 * Pairs one event's details with its instrument; this is the element type of MostViewedEventsList.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class MostViewedEvent(
    @SerializedName("eventDetails")
    val eventDetails: Event? = null,
    @SerializedName("instrument")
    val instrument: Instrument? = null
)
