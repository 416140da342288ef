/*
 * Gson model describing an article's origin: the provider, the source id and name, its
 * entitlements, and a classification of news, social or web.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleSource(
    @SerializedName("classification") val classification: Classification,
    @SerializedName("entitlements") val entitlements: List<ArticleEntitlement>,
    @SerializedName("provider") val provider: String,
    @SerializedName("sourceId") val sourceId: Int,
    @SerializedName("sourceName") val sourceName: String
) {

    enum class Classification(val value: String) {
        @SerializedName("news")
        news("news"),

        @SerializedName("social")
        social("social"),

        @SerializedName("web")
        web("web");
    }
}
