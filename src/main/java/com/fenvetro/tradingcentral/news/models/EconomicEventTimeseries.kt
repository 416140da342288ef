/*
 * Maps a JSON economic event time series as separate per-field lists, keeping numeric values as
 * exact BigDecimal.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * No check ties the list lengths together; index-based pairing must guard each list.
 */
data class EconomicEventTimeseries(
    @SerializedName("actual")
    val actual: List<BigDecimal>? = null,
    @SerializedName("eventIds")
    val eventIds: List<Int>? = null,
    @SerializedName("forecasts")
    val forecasts: List<BigDecimal>? = null,
    @SerializedName("isDayLongEvent")
    val isDayLongEvent: List<Boolean>? = null,
    @SerializedName("previous")
    val previous: List<BigDecimal>? = null,
    @SerializedName("timestamps")
    val timestamps: List<String>? = null
)
