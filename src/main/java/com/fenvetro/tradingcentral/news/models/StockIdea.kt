/*
 * Wraps an optional Idea and a tagsMatched string list, both null by default.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class StockIdea(
    @SerializedName("idea")
    val idea: Idea? = null,
    @SerializedName("tagsMatched")
    val tagsMatched: List<String>? = null
)
