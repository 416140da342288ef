/*
 * Holds Gson-parsed news, social, web and total scores, each paired with a BuzzingTrendFormatter
 * trend.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Each score x has a trend field xTrend, mirroring the JSON keys.
 */
data class BuzzingScoreFormatter(
    @SerializedName("news")
    val news: Double,
    @SerializedName("newsTrend")
    val newsTrend: BuzzingTrendFormatter,
    @SerializedName("social")
    val social: Double,
    @SerializedName("socialTrend")
    val socialTrend: BuzzingTrendFormatter,
    @SerializedName("total")
    val total: Double,
    @SerializedName("totalTrend")
    val totalTrend: BuzzingTrendFormatter,
    @SerializedName("web")
    val web: Double,
    @SerializedName("webTrend")
    val webTrend: BuzzingTrendFormatter
)
