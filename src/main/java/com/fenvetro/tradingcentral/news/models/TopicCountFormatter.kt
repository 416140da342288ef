/*
 * Holds per-topic counts split into news, social and web, plus a total, keyed by topic id and
 * name.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TopicCountFormatter(
    @SerializedName("news")
    val news: Int,
    @SerializedName("social")
    val social: Int,
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("topicName")
    val topicName: String,
    @SerializedName("total")
    val total: Int,
    @SerializedName("web")
    val web: Int
)
