/*
 * Groups a three-month and a twelve-month momentum reading, each a Factors object, under one date
 * string that is kept unparsed.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class MomentumFactors(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("threeMonthMomentum")
    val threeMonthMomentum: Factors? = null,
    @SerializedName("twelveMonthMomentum")
    val twelveMonthMomentum: Factors? = null
)
