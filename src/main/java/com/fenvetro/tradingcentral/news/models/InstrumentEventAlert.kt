/*
 * Holds one event alert as Gson maps it from JSON, with the alert's criteria and instrument kept
 * as nested objects of their own types.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null;
 * createdAt and lastResultTimestamp remain raw strings and are never parsed as dates here.
 */
data class InstrumentEventAlert (
    @SerializedName("alertId"             ) val alertId             : Int?                         = null,
    @SerializedName("createdAt"           ) val createdAt           : String?                      = null,
    @SerializedName("criteria"            ) val criteria            : InstrumentEventAlertCriteria? = null,
    @SerializedName("description"         ) val description         : String?                      = null,
    @SerializedName("instrument"          ) val instrument          : Instrument?                  = null,
    @SerializedName("isActive"            ) val isActive            : Boolean?                     = null,
    @SerializedName("lastResultEventCount") val lastResultEventCount: Int?                         = null,
    @SerializedName("lastResultTimestamp" ) val lastResultTimestamp : String?                      = null,
    @SerializedName("name"                ) val name                : String?                      = null
)
