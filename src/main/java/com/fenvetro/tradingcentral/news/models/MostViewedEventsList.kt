/*
 * Top-level wrapper for the mostViewedEvents array, which is null when the key is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class MostViewedEventsList(
    @SerializedName("mostViewedEvents")
    val mostViewedEvents: List<MostViewedEvent>? = null
)
