/*
 * Holds bearish, bullish and other event counts; each is optional and stays null when its JSON key
 * is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TradingHorizonEventCountFormatter(
    @SerializedName("bearishCount")
    val bearishCount: Int? = null,
    @SerializedName("bullishCount")
    val bullishCount: Int? = null,
    @SerializedName("otherCount")
    val otherCount: Int? = null
)
