package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Object describing the instrument-specific analytics at the end of the day.
 */

data class EndPrices(
        @SerializedName("breakout") val breakout: java.math.BigDecimal? = null,
        @SerializedName("close") val close: java.math.BigDecimal? = null,
        @SerializedName("volume") val volume: kotlin.Long? = null
)
