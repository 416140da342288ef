/*
 * Gson-mapped entry that pairs an analyst opinion category with a display label and an integer
 * value.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class AnalystsCountFormatter(
  @SerializedName("id") val id: Id,
  @SerializedName("label") val label: String,
  @SerializedName("value") val value: Int
) {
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
