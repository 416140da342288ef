/*
 * Pairs a name and symbol with a Float percent and an Int watch, each bound by Gson to its
 * annotated key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to null.
 */
data class WatchPercent(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("percent")
    val percent: Float? = null,

    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("watch")
    val watch: Int? = null
)
