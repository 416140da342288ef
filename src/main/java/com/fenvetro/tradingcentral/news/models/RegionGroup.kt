/*
 * Holds a region group's id, its name and its nested Region list as read from JSON. Absent keys
 * stay null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class RegionGroup (
    @SerializedName("regionGroupId")
    val regionGroupId: String? = null,
    @SerializedName("regionGroupName")
    val regionGroupName: String? = null,
    @SerializedName("regions")
    val regions: List<Region>? = null
)
