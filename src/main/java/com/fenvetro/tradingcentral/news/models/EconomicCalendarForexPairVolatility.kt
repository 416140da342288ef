package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Object representing forex pair volatility statistics with economic events.
 *
 *
 * @param hourlyVolatility A list of forex pair average volatility for given hours
 * @param instrument Object representing information about forex pair
 */
data class EconomicCalendarForexPairVolatility (
    @SerializedName("hourlyVolatility")
    val hourlyVolatility: List<VolatilityAnalysis>? = null,

    @SerializedName("instrument")
    val instrument: Instrument? = null,

    @SerializedName("weekdayVolatility")
    val weekdayVolatility: List<VolatilityAnalysis>? = null
)
