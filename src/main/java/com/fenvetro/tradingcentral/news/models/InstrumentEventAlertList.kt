/*
 * Wraps the JSON alerts array, which stays null, not empty, when the key is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class InstrumentEventAlertList (
    @SerializedName("alerts") val alerts: List<InstrumentEventAlert>? = null
)
