/*
 * Holds four valuation ratios as Factors under the JSON names earningsYield, evtoebitda, fcfRatio
 * and pbRatio, plus a date kept as an unparsed string.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class QuantamentalValuation(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("earningsYield")
    val earningsYield: Factors? = null,
    @SerializedName("evtoebitda")
    val evtoebitda: Factors? = null,
    @SerializedName("fcfRatio")
    val fcfRatio: Factors? = null,
    @SerializedName("pbRatio")
    val pbRatio: Factors? = null
)
