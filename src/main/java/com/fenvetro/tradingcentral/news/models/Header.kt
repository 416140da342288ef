/*
 * Models a header record that Gson fills from JSON, binding each property to the key named in its
 * SerializedName annotation.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves null; date, hour,
 * datetime and timezone stay raw strings, with no parsing or checking done here.
 */
data class Header(
    @SerializedName("alternativemedia")
    val alternativemedia: List<AlternativeMedia>? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("code")
    val code: List<Code>? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("datetime")
    val datetime: String? = null,
    @SerializedName("hour")
    val hour: String? = null,
    @SerializedName("media")
    val media: Media? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("option")
    val option: Option? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("term")
    val term: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null
)
