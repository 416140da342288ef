/*
 * Describes what an alert matches: a required instrument id plus an optional string of event type
 * codes.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class InstrumentEventAlertCriteria(
    @SerializedName("instrumentId")
    val instrumentId: String,
    @SerializedName("eventTypeCodes")
    val eventTypeCodes: String? = null
    )
