/*
 * Pairs an instrument with its support and resistance levels and a date, all read by Gson from the
 * JSON keys on each field; the date stays a raw String.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class InstrumentSupportResistance (

    @field:SerializedName("date")
    val date: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("instrument")
    val instrument: Instrument? = null,

    @field:SerializedName("resistance")
    val resistance: Resistance? = null,

    @field:SerializedName("support")
    val support: Support? = null
)
