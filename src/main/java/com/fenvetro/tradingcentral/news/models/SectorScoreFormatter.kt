/*
 * Pairs a key with its monthly return, null when the JSON omits either.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SectorScoreFormatter(
    @SerializedName("key") val key: String? = null,
    @SerializedName("monthlyReturn") val monthlyReturn: Double? = null
)
