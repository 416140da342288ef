/*
 * Holds a price series read by Gson, with open, high, low, close and volume as BigDecimal lists so
 * decimal figures stay exact, plus a Boolean infill list.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property defaults to null, so a key missing from the JSON leaves that list null.
 */
data class PricesPayload (
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("open")
    val open: List<BigDecimal>? = null,

    @SerializedName("high")
    val high: List<BigDecimal>? = null,

    @SerializedName("low")
    val low: List<BigDecimal>? = null,

    @SerializedName("close")
    val close: List<BigDecimal>? = null,

    @SerializedName("volume")
    val volume: List<BigDecimal>? = null,

    @SerializedName("infill")
    val infill: List<Boolean>? = null
)
