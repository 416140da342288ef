/*
 * Pairs criteria with a name for JSON serialization; unlike InstrumentEventAlert, neither field is
 * nullable.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class InstrumentEventAlertPayload(
    @SerializedName("criteria") val criteria: InstrumentEventAlertCriteria,
    @SerializedName("name") val name: String
)
