/*
 * Pairs an investment-style key with a monthly return held as a Double; both are optional and
 * filled by Gson from JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class InvestmentStyleFormatter (
    @field:SerializedName("key")
    val key: Key? = null,

    @field:SerializedName("monthlyReturn")
    val monthlyReturn: Double? = null
) {

    enum class Key(val value: String) {
        @SerializedName("growth") growth("growth"),
        @SerializedName("income") income("income"),
        @SerializedName("momentum") momentum("momentum"),
        @SerializedName("quality") quality("quality"),
        @SerializedName("valuation") valuation("valuation")
    }
}
