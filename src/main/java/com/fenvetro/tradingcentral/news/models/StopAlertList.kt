/*
 * Wraps the alerts array of a JSON response; alerts stays null when the key is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class StopAlertList(
    @SerializedName("alerts")
    val alerts: List<StopAlert>? = null
)
