/*
 * Gson fills a named list of integer client ids, a theme, and a lastUpdated value that stays an
 * unparsed string.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Blacklist(
    @SerializedName("clients")
    val clients: List<Int>? = null,
    @SerializedName("lastUpdated")
    val lastUpdated: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("theme")
    val theme: String? = null
)
