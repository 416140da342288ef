/*
 * Wraps the JSON regionGroups array; a missing key leaves it null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class RegionGroupList (
    @SerializedName("regionGroups")
    val regionGroups: List<RegionGroup>? = null
)
