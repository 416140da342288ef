/*
 * Like TopicCountsFormatter, but its entity key holds an EntityBlock instead.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TopicCountsFormatterV4(
    @SerializedName("entity")
    val entity: EntityBlock,
    @SerializedName("topics")
    val topics: List<TopicCountFormatter>
)
