/*
 * Gson maps a formatted target price into this class: the instrument, its close price, rate of
 * return, target price and target date, and when the data was last updated.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TargetPriceFormatter(
    @SerializedName("closePrice") val closePrice: Double,
    @SerializedName("instrument") val instrument: Instrument,
    @SerializedName("lastUpdated") val lastUpdated: String,
    @SerializedName("rateOfReturn") val rateOfReturn: Double,
    @SerializedName("targetDate") val targetDate: String,
    @SerializedName("targetPrice") val targetPrice: Double
)
