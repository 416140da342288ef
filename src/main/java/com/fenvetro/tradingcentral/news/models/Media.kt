/*
 * Gson-mapped pair of a media string and its type; either one stays null when its key is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("media")
    val media: String? = null,
    @SerializedName("type")
    val type: String? = null
)
