/*
 * Describes an instrument's valuation: its current fair value, its rate of return and a direction
 * of under, over or fair, with both numbers kept as BigDecimal.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class InstrumentValueStatus (

    @field:SerializedName("currentFairValue")
    val currentFairValue: BigDecimal? = null,

    @field:SerializedName("direction")
    val direction: Direction? = null,

    @field:SerializedName("instrument")
    val instrument: Instrument? = null,

    @field:SerializedName("rateOfReturn")
    val rateOfReturn: BigDecimal? = null
) {

    enum class Direction(val value: String) {
        @SerializedName("under") under("under"),
        @SerializedName("over") over("over"),
        @SerializedName("fair") fair("fair")
    }
}
