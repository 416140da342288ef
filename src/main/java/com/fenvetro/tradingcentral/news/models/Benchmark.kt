/*
 * Gson fills the instrument list and market code from JSON, and a missing key leaves its field
 * null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Benchmark(
    @SerializedName("indicies")
    val indicies: List<Instrument>? = null,
    @SerializedName("marketCode")
    val marketCode: String? = null
)
