/*
 * Holds a quality factor group and its numeric value, each null when the JSON omits it.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class QuantamentalQuality(
    @SerializedName("qualityFactorGroup")
    val qualityFactorGroup: QualityFactors? = null,
    @SerializedName("value")
    val value: Double? = null
)
