/*
 * Pairs a nullable list of Stop objects with a nullable list of unmatchedIds strings, both
 * defaulting to null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class StopList (
                    @SerializedName("stops")
    val stops: List<Stop>? = null,
                    @SerializedName("unmatchedIds")
    val unmatchedIds: List<String>? = null
)
