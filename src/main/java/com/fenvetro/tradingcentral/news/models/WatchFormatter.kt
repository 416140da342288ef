/*
 * Has the same two fields and JSON keys as Watch, each defaulting to null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class WatchFormatter(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("watch")
    val watch: Int? = null
)
