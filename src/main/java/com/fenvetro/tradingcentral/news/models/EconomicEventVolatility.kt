/*
 * Holds VolatilityAnalysis results over five time windows, five minutes to four hours, each from
 * its own JSON key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Any window missing in the JSON stays null.
 */
data class EconomicEventVolatility(
    @SerializedName("fifteenminute")
    val fifteenminute: VolatilityAnalysis? = null,
    @SerializedName("fiveminute")
    val fiveminute: VolatilityAnalysis? = null,
    @SerializedName("fourhour")
    val fourhour: VolatilityAnalysis? = null,
    @SerializedName("onehour")
    val onehour: VolatilityAnalysis? = null,
    @SerializedName("thirtyminute")
    val thirtyminute: VolatilityAnalysis? = null
)
