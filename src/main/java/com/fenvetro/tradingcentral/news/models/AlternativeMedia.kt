package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Another form of an article's media; absent keys stay null.
 */
data class AlternativeMedia(
    @SerializedName("media")
    val media: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
