/*
 * Describes a market as Gson reads it from JSON: its code, its name, its exchanges and a type, all
 * nullable when missing.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Market(
    @SerializedName("exchanges") val exchanges: List<Exchange>? = null,
    @SerializedName("marketCode") val marketCode: String? = null,
    @SerializedName("marketName") val marketName: String? = null,
    @SerializedName("type") val type: Type? = null
) {
    enum class Type(val value: String) {
        @SerializedName("security") security("security"),
        @SerializedName("currency") currency("currency"),
        @SerializedName("futures") futures("futures"),
        @SerializedName("index") index("index")
    }
}
