/*
 * Holds one point of a time string and a value; BigDecimal keeps the value's decimal digits as
 * Gson reads them.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MarkupPoint(
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("value")
    val value: BigDecimal? = null
)
