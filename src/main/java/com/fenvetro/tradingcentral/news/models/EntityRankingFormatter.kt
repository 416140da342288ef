/*
 * Holds an entity's ranking as Gson reads it: news, social and web scores plus a total, all
 * non-nullable Doubles.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class EntityRankingFormatter(
    @SerializedName("entity") val entity: Entity,
    @SerializedName("news") val news: Double,
    @SerializedName("social") val social: Double,
    @SerializedName("total") val total: Double,
    @SerializedName("web") val web: Double,
)
