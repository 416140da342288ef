/*
 * Gson maps a target price block into this class; every field is nullable and defaults to null, so
 * any key missing from the JSON stays null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TargetPrice(
    @SerializedName("closePosition")
    val closePosition: ClosePosition? = null,
    @SerializedName("expectedMove")
    val expectedMove: BigDecimal? = null,
    @SerializedName("lower")
    val lower: BigDecimal? = null,
    @SerializedName("percentageMove")
    val percentageMove: BigDecimal? = null,
    @SerializedName("target")
    val target: BigDecimal? = null,
    @SerializedName("upper")
    val upper: BigDecimal? = null
) {

    enum class ClosePosition(val value: String) {
        @SerializedName("beyond")
        beyond("beyond"),

        @SerializedName("before")
        before("before"),

        @SerializedName("within")
        within("within")
    }
}
