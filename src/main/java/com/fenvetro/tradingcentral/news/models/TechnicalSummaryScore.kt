package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Technical event details.
 */

data class TechnicalSummaryScore(

    /* Number of bearish scored items. */
    @SerializedName("bearishCount")
    val bearishCount: Int? = null,

    /* Number of bullish scored items. */
    @SerializedName("bullishCount")
    val bullishCount: Int? = null,

    /* The sign of the score or \"neutral\" for a zero score. */
    @SerializedName("direction")
    val direction: Direction? = null,

    /* The magnitude of the score. */
    @SerializedName("score")
    val score: Int? = null,

    /* Localized score description. */
    @SerializedName("scoreDescription")
    val scoreDescription: String? = null,

    /* Score state according to the summary scores model. */
    @SerializedName("stateCode")
    val stateCode: StateCode? = null,

    /* Localized score state description. */
    @SerializedName("stateDescription")
    val stateDescription: String? = null

) {
    /* The sign of the score or \"neutral\" for a zero score. */
    enum class Direction(val value: String) {
        /**
         * The annotation, not the constant name, decides what Gson reads and writes, so renaming a
         * constant leaves the JSON format unchanged. Keep value equal to the annotation so that
         * code sending value matches what Gson writes.
         */
        @SerializedName("bullish")
        bullish("bullish"),
        @SerializedName("bearish")
        bearish("bearish"),
        @SerializedName("neutral")
        neutral("neutral");
    }

    /* Score state according to the summary scores model. */
    enum class StateCode(val value: String) {
        /**
         * Gson matches the incoming string against these annotations exactly and case-sensitively.
         * A state not listed here becomes null rather than an error, so stateCode can be null even
         * when the field is present.
         */
        @SerializedName("noEvents")
        noEvents("noEvents"),
        @SerializedName("balanced")
        balanced("balanced"),
        @SerializedName("solitaryBearish")
        solitaryBearish("solitaryBearish"),
        @SerializedName("generallyBearish")
        generallyBearish("generallyBearish"),
        @SerializedName("predominantlyBearish")
        predominantlyBearish("predominantlyBearish"),
        @SerializedName("exclusivelyBearish")
        exclusivelyBearish("exclusivelyBearish"),
        @SerializedName("solitaryBullish")
        solitaryBullish("solitaryBullish"),
        @SerializedName("generallyBullish")
        generallyBullish("generallyBullish"),
        @SerializedName("predominantlyBullish")
        predominantlyBullish("predominantlyBullish"),
        @SerializedName("exclusivelyBullish")
        exclusivelyBullish("exclusivelyBullish");
    }

}
