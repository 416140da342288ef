/*
 * Internal pair of non-null Ints; Gson leaves either at 0 when its key is missing.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

internal data class Opinion (
    @SerializedName("delta") val delta: Int,
    @SerializedName("last") val last: Int
)
