/*
 * Gson-mapped stop level for an instrument; every field is nullable and defaults to null, so keys
 * missing from the JSON stay null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Stop(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("instrument")
    val instrument: Instrument? = null,
    @SerializedName("stopAbove")
    val stopAbove: BigDecimal? = null,
    @SerializedName("stopBelow")
    val stopBelow: BigDecimal? = null,
    @SerializedName("stopTime")
    val stopTime: String? = null,
)
