/*
 * Gson maps a sentiment history into date strings and one score-series pair each for news, social,
 * web and total.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SentimentHistoryFormatter(
    @SerializedName("dates")
    val dates: List<String>,
    @SerializedName("news")
    val news: SentimentScoreFormatter,
    @SerializedName("social")
    val social: SentimentScoreFormatter,
    @SerializedName("total")
    val total: SentimentScoreFormatter,
    @SerializedName("web")
    val web: SentimentScoreFormatter
)
