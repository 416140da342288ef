/*
 * Holds the same fields as TargetPriceFormatter, except that the instrument is read as an
 * InstrumentBlock; Gson fills each property from the JSON key named in its @SerializedName.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TargetPriceInstrumentFormatter(
    @SerializedName("closePrice") val closePrice: Double,
    @SerializedName("instrument") val instrument: InstrumentBlock,
    @SerializedName("lastUpdated") val lastUpdated: String,
    @SerializedName("rateOfReturn") val rateOfReturn: Double,
    @SerializedName("targetDate") val targetDate: String,
    @SerializedName("targetPrice") val targetPrice: Double
)
