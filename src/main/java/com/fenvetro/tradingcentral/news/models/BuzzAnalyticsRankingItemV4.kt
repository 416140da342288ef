/*
 * Holds one Gson-parsed ranking entry: an entity block plus its news, social, web and total scores
 * as Double.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class BuzzAnalyticsRankingItemV4(
    @SerializedName("entity")
    val entity: EntityBlock,
    @SerializedName("news")
    val news: Double,
    @SerializedName("social")
    val social: Double,
    @SerializedName("total")
    val total: Double,
    @SerializedName("web")
    val web: Double
)
