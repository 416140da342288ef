/*
 * Wraps the single nested eventsCount object of the JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class EconomicCalendarEventsCount(
    @SerializedName("eventsCount") val eventsCount: EventsCount? = null
)
