/*
 * Carries optional identifier mappings for one instrument, filled by Gson from JSON keys of the
 * same names, so a key that is absent leaves its field null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Mappings(
    @SerializedName("cusip") val cusip: String? = null,
    @SerializedName("isin") val isin: String? = null,
    @SerializedName("morningstar") val morningstar: Map<String, Any>? = null,
    @SerializedName("morningstarFundamentals") val morningstarFundamentals: Map<String, Any>? = null,
    @SerializedName("morningstarPerformanceId") val morningstarPerformanceId: String? = null
)
