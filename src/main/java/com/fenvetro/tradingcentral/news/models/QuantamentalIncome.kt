/*
 * Pairs an income score with its IncomeFactors breakdown; either stays null when absent from JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

public data class QuantamentalIncome(
    @SerializedName("incomeFactorGroup")
    public val incomeFactorGroup: IncomeFactors? = null,

    @SerializedName("value")
    public val value: Double? = null
)
