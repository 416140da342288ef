/*
 * Carries four integer series (news, social, web, total) and a list of timestamps kept as plain
 * strings, each filled by Gson from its annotated JSON key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable or has a default.
 */
data class VolumeHistoryFormatterV4(
    @SerializedName("news")
    val news: List<Int>,

    @SerializedName("social")
    val social: List<Int>,

    @SerializedName("timestamps")
    val timestamps: List<String>,

    @SerializedName("total")
    val total: List<Int>,

    @SerializedName("web")
    val web: List<Int>
)
