/*
 * Holds the Gson-parsed watchlists array; a missing key leaves it null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

public data class PublicWatchlistList(
    @SerializedName("watchlists")
    public val watchlists: List<PublicWatchlist>? = null
)
