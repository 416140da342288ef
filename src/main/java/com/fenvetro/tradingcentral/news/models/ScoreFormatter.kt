/*
 * Holds one labelled numeric score whose id must be one of the six Id constants, from no-data
 * through neutral to very-positive.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ScoreFormatter(
    @SerializedName("id")
    val id: Id,
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: Double
) {
    /**
     * Hyphenated ids become constants with Minus in place of the hyphen, and SerializedName maps
     * them back, so very-negative is read as veryMinusNegative.
     */
    enum class Id(val value: String) {
        @SerializedName("no-data")
        noMinusData("no-data"),
        @SerializedName("very-negative")
        veryMinusNegative("very-negative"),
        @SerializedName("negative")
        negative("negative"),
        @SerializedName("neutral")
        neutral("neutral"),
        @SerializedName("positive")
        positive("positive"),
        @SerializedName("very-positive")
        veryMinusPositive("very-positive")
    }
}
