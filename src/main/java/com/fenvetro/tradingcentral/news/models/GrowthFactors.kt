/*
 * Gson-bound model for one dated set of growth measures, each held as a Factors value that stays
 * null when its JSON key is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class GrowthFactors(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("dilutedEpsGrowth")
    val dilutedEpsGrowth: Factors? = null,
    @SerializedName("peRatioChange")
    val peRatioChange: Factors? = null,
    @SerializedName("revenueGrowth")
    val revenueGrowth: Factors? = null
)
