/*
 * Wraps the JSON "events" array for Gson; a missing key leaves events null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class EconomicEventList(
    @SerializedName("events")
    val events: List<EconomicEvent>? = null
)
