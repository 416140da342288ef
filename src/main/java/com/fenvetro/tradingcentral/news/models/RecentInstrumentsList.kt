/*
 * Holds the JSON recentInstruments array; a missing key leaves it null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class RecentInstrumentsList (
    @SerializedName("recentInstruments")
    val recentInstruments: List<Instrument>? = null
)
