/*
 * Wraps the single count value from JSON, which is null when absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SearchCount(
    @SerializedName("count")
    val count: Int? = null
)
