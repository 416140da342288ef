/*
 * Groups one sector's id and name with its industry groups, bound from JSON keys by Gson.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Sector(
    @SerializedName("industryGroups") val industryGroups: List<IndustryGroup>,
    @SerializedName("sectorId") val sectorId: String,
    @SerializedName("sectorName") val sectorName: String
)
