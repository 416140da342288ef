/*
 * Describes a named schedule as Gson reads or writes it. SerializedName binds each property to its
 * JSON key, and the nested PricePeriod enum limits the pricePeriod values to a fixed set of period
 * strings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ScheduleFormatter(
    @SerializedName("activeDays")
    val activeDays: Int,
    @SerializedName("instruments")
    val instruments: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pricePeriod")
    val pricePeriod: PricePeriod,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("timeZoneId")
    val timeZoneId: String,
    @SerializedName("errorRecipients")
    val errorRecipients: String? = null
) {
    enum class PricePeriod(val value: String) {
        @SerializedName("month")
        month("month"),
        @SerializedName("week")
        week("week"),
        @SerializedName("day")
        day("day"),
        /**
         * A Kotlin identifier cannot start with a digit, so this constant and those below it carry
         * a leading underscore; SerializedName still maps them to the bare text, such as 4hour.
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
        _5minute("5minute")
    }
}
