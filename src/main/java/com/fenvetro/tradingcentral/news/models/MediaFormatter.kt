/*
 * Uses the same JSON keys as Media, but both fields are non-null and have no defaults.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class MediaFormatter(
    @SerializedName("media")
    val media: String,
    @SerializedName("type")
    val type: String
)
