/*
 * Holds a momentum factor group and its numeric value, each null when the JSON omits it.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class QuantamentalMomentum(
    @SerializedName("momentumFactorGroup")
    val momentumFactorGroup: MomentumFactors? = null,
    @SerializedName("value")
    val value: Double? = null
)
