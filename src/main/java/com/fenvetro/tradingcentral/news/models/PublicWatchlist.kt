/*
 * Carries one public watchlist as Gson reads it: its name, description, market code, tags and ids.
 * Dates such as lastUpdated stay raw strings that nothing here parses.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so a missing JSON key leaves it null.
 */
data class PublicWatchlist (
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("globalWatchlistEnableDate")
    val globalWatchlistEnableDate: String? = null,

    @SerializedName("globalWatchlistId")
    val globalWatchlistId: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("lastUpdated")
    val lastUpdated: String? = null,

    @SerializedName("marketCode")
    val marketCode: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("tags")
    val tags: List<String>? = null
)
