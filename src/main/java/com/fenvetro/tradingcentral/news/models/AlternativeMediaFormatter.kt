package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Another form of an article's media (V4 formatter).
 */
data class AlternativeMediaFormatter(
    @SerializedName("media")
    val media: String,
    @SerializedName("type")
    val type: String,
)
