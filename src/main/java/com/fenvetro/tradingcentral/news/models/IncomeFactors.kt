/*
 * Gson maps a JSON record holding a date string and four metrics, each parsed into a nullable
 * Factors; fields missing from the JSON stay null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class IncomeFactors(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("dividendYield")
    val dividendYield: Factors? = null,
    @SerializedName("dpsGrowth")
    val dpsGrowth: Factors? = null,
    @SerializedName("payoutRatio")
    val payoutRatio: Factors? = null,
    @SerializedName("regressGrowthDvd5yr")
    val regressGrowthDvd5yr: Factors? = null
)
