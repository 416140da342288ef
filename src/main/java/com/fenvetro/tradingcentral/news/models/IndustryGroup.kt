/*
 * Gson maps a group id, name and nested Industry list; no field has a default value.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class IndustryGroup(
    @SerializedName("industries")
    val industries: List<Industry>,
    @SerializedName("industryGroupId")
    val industryGroupId: String,
    @SerializedName("industryGroupName")
    val industryGroupName: String
)
