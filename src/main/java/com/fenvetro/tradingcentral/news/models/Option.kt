/*
 * Describes one option-analysis record read from JSON by Gson. It holds chart levels, two expected
 * moves (each as absolute, percent and pips values), a decimal count and a watch list, and its
 * JSON keys are lowercase with underscores.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so keys missing from the JSON stay null, and Kotlin also
 * generates a no-argument constructor.
 */
data class Option(
    @SerializedName("chartlevels")
    val chartlevels: Chartlevels? = null,
    @SerializedName("expectedmove1_absolute")
    val expectedmove1Absolute: Float? = null,
    @SerializedName("expectedmove1_percent")
    val expectedmove1Percent: Float? = null,
    @SerializedName("expectedmove1_pips")
    val expectedmove1Pips: Float? = null,
    @SerializedName("expectedmove2_absolute")
    val expectedmove2Absolute: Float? = null,
    @SerializedName("expectedmove2_percent")
    val expectedmove2Percent: Float? = null,
    @SerializedName("expectedmove2_pips")
    val expectedmove2Pips: Float? = null,
    @SerializedName("numberOfDecimals")
    val numberOfDecimals: Int? = null,
    @SerializedName("watch")
    val watch: List<Watch>? = null
)
