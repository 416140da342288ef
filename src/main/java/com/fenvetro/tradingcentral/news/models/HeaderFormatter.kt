/*
 * Holds one header decoded from JSON by Gson. Each property is bound to the key named in its
 * @SerializedName annotation. Alternative media, codes, media and option are mapped into their own
 * model classes.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and has no default, so Kotlin code that builds a header must supply
 * all thirteen values.
 */
data class HeaderFormatter(
    @SerializedName("alternativeMedia")
    val alternativeMedia: List<AlternativeMediaFormatter>,
    @SerializedName("author")
    val author: String,
    @SerializedName("codes")
    val codes: List<CodeFormatter>,
    @SerializedName("country")
    val country: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("dateTime")
    val dateTime: String,
    @SerializedName("hour")
    val hour: String,
    @SerializedName("media")
    val media: MediaFormatter,
    @SerializedName("name")
    val name: String,
    @SerializedName("option")
    val option: OptionFormatter,
    @SerializedName("product")
    val product: String,
    @SerializedName("term")
    val term: String,
    @SerializedName("timezone")
    val timezone: String
)
