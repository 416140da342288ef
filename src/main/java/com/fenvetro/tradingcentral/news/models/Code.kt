package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Financial instrument code.
 */
data class Code(
    @SerializedName("code") val code: String? = null,
    @SerializedName("type") val type: String? = null
)
