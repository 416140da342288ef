/*
 * Describes a chart markup read from JSON by Gson, namely its category, its drawing type, the
 * points it is drawn through and what it represents; any field missing from the JSON stays null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Markup(
    @SerializedName("category") val category: Category? = null,
    @SerializedName("markupType") val markupType: MarkupType? = null,
    @SerializedName("points") val points: List<MarkupPoint>? = null,
    @SerializedName("represents") val represents: Represents? = null
) {
    enum class Category(val value: String) {
        @SerializedName("trend") trend("trend"),
        @SerializedName("event") event("event")
    }

    /**
     * "region" here is a separate constant from Represents.region; the two enums share the text
     * but not the type.
     */
    enum class MarkupType(val value: String) {
        @SerializedName("line") line("line"),
        @SerializedName("region") region("region"),
        @SerializedName("curve") curve("curve")
    }

    /**
     * value holds the same string that Gson reads for each constant.
     */
    enum class Represents(val value: String) {
        @SerializedName("boundary") boundary("boundary"),
        @SerializedName("region") region("region"),
        @SerializedName("pattern") pattern("pattern")
    }
}
