package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Instrument code together with its type.
 */
data class CodeFormatter(
    @SerializedName("code") val code: String,
    @SerializedName("type") val type: String
)
