/*
 * Gson fills both JSON date fields as raw strings; missing fields stay null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class IdeaDates(
    @SerializedName("targetBegin")
    val targetBegin: String? = null,
    @SerializedName("targetEnd")
    val targetEnd: String? = null
)
