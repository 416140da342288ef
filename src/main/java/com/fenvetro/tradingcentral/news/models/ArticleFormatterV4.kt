/*
 * Same shape and keys as ArticleFormatter, except that topicsByEntity holds ArticleEntityV4 items.
 * Its own nested Lang and Type are separate types from ArticleFormatter's, so values from the two
 * models can't be assigned to each other.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleFormatterV4(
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
    val topicsByEntity: List<ArticleEntityV4>,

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
