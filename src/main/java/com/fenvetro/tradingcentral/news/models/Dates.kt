/*
 * Carries event and trend timing fields that Gson maps from JSON keys of the same names.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * The times stay as raw strings, and any key missing from the JSON leaves its field null.
 */
data class Dates(
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("eventBegin") val eventBegin: String? = null,
    @SerializedName("eventEnd") val eventEnd: String? = null,
    @SerializedName("trendBegin") val trendBegin: String? = null,
    @SerializedName("trendDuration") val trendDuration: Int? = null
)
