/*
 * Pairs an Instrument with its event-type volatility summary and per-event volatility list, mapped
 * from JSON by Gson.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null.
 */
data class EconomicEventTypeVolatility(
    @SerializedName("currencyPair")
    val currencyPair: Instrument? = null,
    @SerializedName("eventTypeVolatility")
    val eventTypeVolatility: EconomicEventVolatility? = null,
    @SerializedName("eventVolatility")
    val eventVolatility: List<EconomicCalendarEventVolatility>? = null
)
