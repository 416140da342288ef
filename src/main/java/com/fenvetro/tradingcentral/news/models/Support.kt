/*
 * Holds six optional support levels as BigDecimal, keyed by the numeric suffix in each JSON name.
 * BigDecimal keeps decimal prices free of binary floating-point rounding.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Support(

    @SerializedName("support10") val support10: BigDecimal? = null,
    @SerializedName("support100") val support100: BigDecimal? = null,
    @SerializedName("support20") val support20: BigDecimal? = null,
    @SerializedName("support250") val support250: BigDecimal? = null,
    @SerializedName("support40") val support40: BigDecimal? = null,
    @SerializedName("support500") val support500: BigDecimal? = null
)
