/*
 * Describes a stop alert as Gson reads it from JSON: scalar fields, a nested Instrument, and enums
 * for direction, price period, stop tightness and stop type. Each property is nullable with a null
 * default, so a partial payload still builds an object. Dates and times stay as raw strings, while
 * amounts use BigDecimal so decimal prices keep their exact digits.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class StopAlert(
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
    @SerializedName("stopInvestmentDate")
    val stopInvestmentDate: String? = null,
    @SerializedName("stopPercentage")
    val stopPercentage: BigDecimal? = null,
    @SerializedName("stopTightness")
    val stopTightness: StopTightness? = null,
    @SerializedName("stopType")
    val stopType: StopType? = null,
    @SerializedName("whenThresholdPassed")
    val whenThresholdPassed: String? = null
) {
    enum class Direction(val value: String) {
        @SerializedName("above")
        above("above"),

        @SerializedName("below")
        below("below"),
    }

    enum class PricePeriod(val value: String) {
        @SerializedName("month")
        month("month"),

        @SerializedName("week")
        week("week"),

        @SerializedName("day")
        day("day"),

        /**
         * Leading underscores make these digit-initial names valid Kotlin identifiers, while the
         * annotation keeps the JSON form without the underscore.
         */
        @SerializedName("4hour")
        _4hour("4hour"),

        @SerializedName("1hour")
        _1hour("1hour"),

        @SerializedName("30minute")
        _30minute("30minute"),

        @SerializedName("15minute")
        _15minute("15minute"),

        @SerializedName("5minute")
        _5minute("5minute"),
    }

    enum class StopTightness(val value: String) {
        @SerializedName("loose")
        loose("loose"),

        @SerializedName("medium")
        medium("medium"),

        @SerializedName("tight")
        tight("tight"),
    }

    /**
     * Gson maps only the two wire values percentage and tradingcentral onto this field.
     */
    enum class StopType(val value: String) {
        @SerializedName("percentage")
        percentage("percentage"),

        @SerializedName("tradingcentral")
        tradingcentral("tradingcentral"),
    }
}
