/*
 * Groups the volatility analyses of one economic calendar event across five time windows, each
 * read from its own JSON key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses, and any
 * window missing from the JSON stays null.
 */
data class EconomicCalendarEventVolatility(
    @SerializedName("eventId") val eventId: Int? = null,
    @SerializedName("eventTime") val eventTime: String? = null,
    @SerializedName("fifteenminute") val fifteenminute: VolatilityAnalysis? = null,
    @SerializedName("fiveminute") val fiveminute: VolatilityAnalysis? = null,
    @SerializedName("fourhour") val fourhour: VolatilityAnalysis? = null,
    @SerializedName("onehour") val onehour: VolatilityAnalysis? = null,
    @SerializedName("thirtyminute") val thirtyminute: VolatilityAnalysis? = null
)
