/*
 * Holds one consensus entry read from JSON by Gson: a rating id from a fixed set, a display label
 * and an optional numeric value.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ConsensusDataFormatter(
    @SerializedName("id") val id: Id,
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: Double? = null,
) {
    /**
     * Gson maps each JSON string through the constant's SerializedName, and value repeats that
     * same string for use in code.
     */
    enum class Id(val value: String) {
        @SerializedName("no-data")
        noMinusData("no-data"),

        @SerializedName("strong-buy")
        strongMinusBuy("strong-buy"),

        @SerializedName("buy")
        buy("buy"),

        @SerializedName("hold")
        hold("hold"),

        @SerializedName("sell")
        sell("sell"),

        @SerializedName("strong-sell")
        strongMinusSell("strong-sell"),

        @SerializedName("no-opinion")
        noMinusOpinion("no-opinion")
    }
}
