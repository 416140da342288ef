/*
 * Pairs an Entity with its list of per-topic counts from JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TopicCountsFormatter(
    @SerializedName("entity")
    val entity: Entity,
    @SerializedName("topics")
    val topics: List<TopicCountFormatter>
)
