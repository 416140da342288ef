package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * One event that the recognition engine found in the posted prices, with the price period it was
 * found on (the same values the eventTypes and pricePeriod filters take).
 */
data class EventsInner(

    @SerializedName("eventType")
    val eventType: String? = null,

    @SerializedName("pricePeriod")
    val pricePeriod: String? = null,

)
