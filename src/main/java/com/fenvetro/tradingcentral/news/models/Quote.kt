/*
 * Describes one priced instrument, with its timestamp and timezone kept as raw strings; price is a
 * BigDecimal, so decimal prices keep their exact digits.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Quote(
    @SerializedName("dataType")
    val dataType: DataType? = null,
    @SerializedName("instrument")
    val instrument: Instrument? = null,
    @SerializedName("price")
    val price: BigDecimal? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null
) {
    /**
     * Gson maps the JSON strings "tick" and "close" onto these constants, and value holds the same
     * string.
     */
    enum class DataType(val value: String) {
        @SerializedName("tick")
        tick("tick"),

        @SerializedName("close")
        close("close")
    }
}
