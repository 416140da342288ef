/*
 * Holds six resistance values whose JSON keys run from resistance10 to resistance500. Gson reads
 * each number into BigDecimal, which keeps its decimal digits without double rounding. Absent keys
 * stay null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Resistance (
    @SerializedName("resistance10")
    val resistance10: BigDecimal? = null,
    @SerializedName("resistance100")
    val resistance100: BigDecimal? = null,
    @SerializedName("resistance20")
    val resistance20: BigDecimal? = null,
    @SerializedName("resistance250")
    val resistance250: BigDecimal? = null,
    @SerializedName("resistance40")
    val resistance40: BigDecimal? = null,
    @SerializedName("resistance500")
    val resistance500: BigDecimal? = null
)
