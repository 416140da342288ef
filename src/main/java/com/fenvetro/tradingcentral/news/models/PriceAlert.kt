/*
 * Gson reads a price alert from JSON into this class, binding each property to the key in its
 * SerializedName annotation. Every property is nullable and defaults to null, so a key missing
 * from the JSON leaves that property null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PriceAlert(

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("alertId")
    val alertId: Int? = null,

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("direction")
    val direction: Direction? = null,

    @SerializedName("instrument")
    val instrument: Instrument? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("priceActive")
    val priceActive: Boolean? = null,

    @SerializedName("pricePeriod")
    val pricePeriod: PricePeriod? = null,

    @SerializedName("priceThreshold")
    val priceThreshold: BigDecimal? = null,

    @SerializedName("whenThresholdPassed")
    val whenThresholdPassed: String? = null

) {
    /**
     * Gson maps the strings above and below to these constants, and any other string comes back as
     * null.
     */
    enum class Direction(val value: String) {
        @SerializedName("above") above("above"),
        @SerializedName("below") below("below"),
    }

    enum class PricePeriod(val value: String) {
        @SerializedName("month") month("month"),
        @SerializedName("week") week("week"),
        @SerializedName("day") day("day"),
        /**
         * Kotlin identifiers cannot start with a digit, so the constant takes a leading
         * underscore. SerializedName and value keep the wire string 4hour.
         */
        @SerializedName("4hour") _4hour("4hour"),
        @SerializedName("1hour") _1hour("1hour"),
        @SerializedName("30minute") _30minute("30minute"),
        @SerializedName("15minute") _15minute("15minute"),
        @SerializedName("5minute") _5minute("5minute"),
    }
}
