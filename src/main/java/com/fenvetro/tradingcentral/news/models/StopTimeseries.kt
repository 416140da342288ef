/*
 * Holds nullable Gson-mapped fields: an Instrument, a stoppedPrice and stoppedTime, and two lists
 * of stop values and timestamp strings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Times are kept as raw strings, not parsed here.
 */
data class StopTimeseries (
                    @SerializedName("instrument")
    val instrument: Instrument? = null,
                    @SerializedName("stoppedPrice")
    val stoppedPrice: BigDecimal? = null,
                    @SerializedName("stoppedTime")
    val stoppedTime: String? = null,
                    @SerializedName("stops")
    val stops: List<BigDecimal>? = null,
                    @SerializedName("timestamps")
    val timestamps: List<String>? = null
)
