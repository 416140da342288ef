/*
 * Pairs a label id with its display name, both read from JSON through Gson; the Id enum keeps each
 * raw wire string in value.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class QuantamentalLabelFormatter(
    @SerializedName("id")
    val id: Id,
    @SerializedName("name")
    val name: String
) {
    /**
     * Gson matches these constants by their SerializedName strings, not their Kotlin names, so
     * "no-data" maps to noMinusData.
     */
    enum class Id(val value: String) {
        @SerializedName("no-data")
        noMinusData("no-data"),

        @SerializedName("very-weak")
        veryMinusWeak("very-weak"),

        @SerializedName("weak")
        weak("weak"),

        @SerializedName("moderate")
        moderate("moderate"),

        @SerializedName("strong")
        strong("strong"),

        @SerializedName("very-strong")
        veryMinusStrong("very-strong"),
    }
}
