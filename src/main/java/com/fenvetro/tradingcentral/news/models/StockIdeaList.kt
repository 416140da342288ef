/*
 * Because ideas is a Set, StockIdea entries equal by data-class equality collapse into one.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class StockIdeaList(
    @SerializedName("ideas")
    val ideas: Set<StockIdea>? = null
)
