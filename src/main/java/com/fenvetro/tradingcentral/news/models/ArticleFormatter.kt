/*
 * Gson model of one article: each property is filled from the JSON key named in its
 * @SerializedName, lang and type are read as the nested enums, and topicsByEntity is read as a
 * list of ArticleEntity. Only content and url are nullable.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleFormatter(
    @SerializedName("id")
    val id: String,

    @SerializedName("images")
    val images: List<String>,

    @SerializedName("lang")
    val lang: Lang,

    @SerializedName("provider")
    val provider: String,

    @SerializedName("publishDate")
    val publishDate: String,

    @SerializedName("source")
    val source: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("topicsByEntity")
    val topicsByEntity: List<ArticleEntity>,

    @SerializedName("type")
    val type: Type,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("url")
    val url: String? = null
) {
    enum class Lang(val value: String) {
        @SerializedName("en") en("en"),
        @SerializedName("de") de("de"),
        @SerializedName("es") es("es"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
    }

    enum class Type(val value: String) {
        @SerializedName("news") news("news"),
        @SerializedName("social") social("social"),
        @SerializedName("web") web("web"),
    }
}
