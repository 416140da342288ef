/*
 * Gson maps a JSON object with an instrument list and optional type and region strings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class InclusionListFormatter(
    @SerializedName("instrumentList")
    val instrumentList: List<Instrument>,
    @SerializedName("instrumentType")
    val instrumentType: String? = null,
    @SerializedName("regionCode")
    val regionCode: String? = null
)
