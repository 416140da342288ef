/*
 * Carries one subjectivity score as a numeric value, a readable label and a category id.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SubjectivityScoreFormatter(

    @SerializedName("id") val id: Id,
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: Double
) {

    /**
     * Maps the JSON strings no-data, low and high to constants, with value keeping the raw string.
     */
    enum class Id(val value: String) {
        @SerializedName("no-data") noMinusData("no-data"), // No Data
        @SerializedName("low") low("low"), // Low
        @SerializedName("high") high("high") // High
    }

}
