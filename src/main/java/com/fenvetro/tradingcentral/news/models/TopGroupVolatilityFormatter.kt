/*
 * Holds one instrument's volatility record, mapped from JSON keys by Gson.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field defaults to null, so absent JSON keys leave it null instead of failing.
 */
data class TopGroupVolatilityFormatter(
    @SerializedName("currencyPairData")
    val currencyPairData: Instrument? = null,
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("eventTime")
    val eventTime: String? = null,
    @SerializedName("rawTrueRangeAverage")
    val rawTrueRangeAverage: BigDecimal? = null,
    @SerializedName("regionCode")
    val regionCode: String? = null,
    @SerializedName("trueRangeAverage")
    val trueRangeAverage: BigDecimal? = null
)
