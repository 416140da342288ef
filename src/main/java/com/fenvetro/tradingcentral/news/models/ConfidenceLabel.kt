/*
 * Gson reads a confidence label as an enum id plus a display name.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Contains information regarding the confidence value connected to the assessment.
 */

data class ConfidenceLabel(

    @SerializedName("id")
    val id: Id,

    @SerializedName("name")
    val name: String
) {

    /**
     * Gson matches JSON strings to constants by each SerializedName, not the constant name, so
     * "no-news" becomes noMinusNews; value repeats that string.
     */
    enum class Id(val value: String) {
        @SerializedName("no-news")
        noMinusNews("no-news"),
        @SerializedName("low")
        low("low"),
        @SerializedName("average")
        average("average"),
        @SerializedName("high")
        high("high");
    }
}
