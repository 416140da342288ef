/*
 * Gson maps a sentiment summary into an Entity plus one SentimentFormatter each for news, social,
 * web and total.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SentimentSummaryFormatter(
    @SerializedName("entity")
    val entity: Entity,
    @SerializedName("news")
    val news: SentimentFormatter,
    @SerializedName("social")
    val social: SentimentFormatter,
    @SerializedName("total")
    val total: SentimentFormatter,
    @SerializedName("web")
    val web: SentimentFormatter
)
