/*
 * Pairs an optional market-cap size key with a monthly return, both read from JSON by Gson and
 * null when absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class MarketCapFormatter(
    @SerializedName("key") val key: Key? = null,
    @SerializedName("monthlyReturn") val monthlyReturn: Double? = null
) {
    /**
     * Gson accepts only these three strings, and any other string leaves key null.
     */
    enum class Key(val value: String) {
        @SerializedName("small") small("small"),
        @SerializedName("mid") mid("mid"),
        @SerializedName("large") large("large")
    }
}
