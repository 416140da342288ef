/*
 * Gson-mapped holder for a nullable list of EventCount entries plus nullable string ids.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class EventCountList(
    @SerializedName("counts") val counts: List<EventCount>? = null,
    @SerializedName("unmatchedIds") val unmatchedIds: List<String>? = null
)
