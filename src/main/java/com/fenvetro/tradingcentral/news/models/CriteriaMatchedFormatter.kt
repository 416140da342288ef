/*
 * Records how many matches one criterion produced; the criterion id and the count may each be
 * missing.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class CriteriaMatchedFormatter(
    @SerializedName("criterionId") val criterionId: String? = null,
    @SerializedName("matchCount") val matchCount: Int? = null
)
