/*
 * Serializes the four price-alert values to JSON with Gson, all of them non-null. The instrument
 * is given only by its id string.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PriceAlertPayload(

    @SerializedName("direction")
    val direction: Direction,

    @SerializedName("instrumentId")
    val instrumentId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("priceThreshold")
    val priceThreshold: BigDecimal,

) {

    /**
     * This enum is a separate type from PriceAlert.Direction, so values must be converted between
     * the two.
     */
    enum class Direction(val value: String) {
        @SerializedName("above") above("above"),
        @SerializedName("below") below("below"),
    }
}
