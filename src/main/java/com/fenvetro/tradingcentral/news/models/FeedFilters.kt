package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Feed filter
 * @param feedFilterId Id of filter
 * @param name Name of a filter
 * @param type Type of a filter (watchlist/newsdesk)
 */

data class FeedFilters (

    @SerializedName("created")
    val created: kotlin.String? = null,

    /* Id of filter */
    @SerializedName("feedFilterId")
    val feedFilterId: kotlin.Int? = null,

    @SerializedName("lastUpdated")
    val lastUpdated: kotlin.String? = null,

    /* Name of a filter */
    @SerializedName("name")
    val name: kotlin.String? = null,

    /* Type of a filter (watchlist/newsdesk) */
    @SerializedName("type")
    val type: FeedFilters.Type? = null

) {

    /**
     * Type of a filter (watchlist/newsdesk)
     *
     * Values: watchlist,newsdesk
     */
    enum class Type(val value: kotlin.String) {

        /**
         * Gson reads and writes the SerializedName strings, not the constant names. An
         * unrecognised type string deserializes to null instead of throwing.
         */
        @SerializedName("watchlist") watchlist("watchlist"),
        @SerializedName("newsdesk") newsdesk("newsdesk");

    }

}
