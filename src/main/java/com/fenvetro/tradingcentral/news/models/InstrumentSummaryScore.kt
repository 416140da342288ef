/*
 * Holds one instrument's technical summary scores as read by Gson: the instrument and six
 * TechnicalSummaryScore horizons, three intraday and three not, each taken from the JSON key named
 * on its field.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON, or left out of a constructor
 * call, leaves that horizon null.
 */
data class InstrumentSummaryScore (

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("instrument")
    val instrument: Instrument? = null,

    @field:SerializedName("intermediate")
    val intermediate: TechnicalSummaryScore? = null,

    @field:SerializedName("intradayIntermediate")
    val intradayIntermediate: TechnicalSummaryScore? = null,

    @field:SerializedName("intradayLong")
    val intradayLong: TechnicalSummaryScore? = null,

    @field:SerializedName("intradayShort")
    val intradayShort: TechnicalSummaryScore? = null,

    @field:SerializedName("long")
    val long: TechnicalSummaryScore? = null,

    @field:SerializedName("short")
    val short: TechnicalSummaryScore? = null
)
