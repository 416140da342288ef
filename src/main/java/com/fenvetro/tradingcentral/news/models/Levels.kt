/*
 * Holds the price levels Gson reads from one JSON object: the last closing price, the pivot, and
 * the resistance and support price lists.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Levels(
    @SerializedName("lastClosingPrice") val lastClosingPrice: Double,
    @SerializedName("pivot") val pivot: Double,
    @SerializedName("resistances") val resistances: List<Double>,
    @SerializedName("supports") val supports: List<Double>
)
