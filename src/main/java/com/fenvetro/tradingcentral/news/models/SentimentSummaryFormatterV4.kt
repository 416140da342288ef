/*
 * Uses the same JSON keys as SentimentSummaryFormatter, but Gson reads the entity key into an
 * EntityBlock instead of an Entity.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SentimentSummaryFormatterV4(
    @SerializedName("entity")
    val entity: EntityBlock,
    @SerializedName("news")
    val news: SentimentFormatter,
    @SerializedName("social")
    val social: SentimentFormatter,
    @SerializedName("total")
    val total: SentimentFormatter,
    @SerializedName("web")
    val web: SentimentFormatter
)
