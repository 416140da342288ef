/*
 * Holds a rank and total for one criterion; value is typed Any, so its runtime type follows the
 * JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Rank(
    @SerializedName("criterionId")
    val criterionId: String? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("value")
    val value: Any? = null
)
