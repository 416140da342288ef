/*
 * Pairs a growth score with its GrowthFactors breakdown; either stays null when absent from JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

public data class QuantamentalGrowth(
    @SerializedName("growthFactorGroup")
    public val growthFactorGroup: GrowthFactors? = null,

    @SerializedName("value")
    public val value: Double? = null
)
