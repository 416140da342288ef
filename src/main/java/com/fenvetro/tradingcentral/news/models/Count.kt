/*
 * Wraps one optional search count, read by Gson from the matchCount key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Count(
    @SerializedName("matchCount") val matchCount: SearchCount? = null,
)
