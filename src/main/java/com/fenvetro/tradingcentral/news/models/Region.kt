/*
 * Maps one JSON region's id and name; each missing key leaves its field null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Region (
    @SerializedName("regionId")
    val regionId: String? = null,
    @SerializedName("regionName")
    val regionName: String? = null
)
