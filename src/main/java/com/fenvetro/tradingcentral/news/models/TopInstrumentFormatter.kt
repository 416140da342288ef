/*
 * Wraps a single optional Instrument under the JSON key instrument.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TopInstrumentFormatter(
    @SerializedName("instrument")
    val instrument: Instrument? = null
)
