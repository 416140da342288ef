/*
 * Summarises one saved screen for Gson. Every field is nullable with a null default, so any key
 * missing from the JSON stays null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ScreenSummaryFormatter(
    @SerializedName("alertsEnabled")
    val alertsEnabled: Boolean? = null,
    @SerializedName("annualizedReturn")
    val annualizedReturn: Double? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("lastChanged")
    val lastChanged: String? = null,
    @SerializedName("matches")
    val matches: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
