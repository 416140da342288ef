/*
 * Carries a numeric id, a name and lastUpdated kept as a String rather than parsed into a date
 * type.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null.
 */
data class Watchlist(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("lastUpdated")
    val lastUpdated: String? = null,

    @SerializedName("name")
    val name: String? = null
)
