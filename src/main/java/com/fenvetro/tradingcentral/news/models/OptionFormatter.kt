/*
 * Holds the same option data as Option, but its JSON keys are camelCase and every field is
 * non-null, so a caller must supply each value when building it. Chart levels and watch entries
 * use their own formatter types.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class OptionFormatter(
    @SerializedName("chartLevels")
    val chartLevels: ChartLevelsFormatter,
    @SerializedName("expectedMove1Absolute")
    val expectedMove1Absolute: Float,
    @SerializedName("expectedMove1Percent")
    val expectedMove1Percent: Float,
    @SerializedName("expectedMove1Pips")
    val expectedMove1Pips: Float,
    @SerializedName("expectedMove2Absolute")
    val expectedMove2Absolute: Float,
    @SerializedName("expectedMove2Percent")
    val expectedMove2Percent: Float,
    @SerializedName("expectedMove2Pips")
    val expectedMove2Pips: Float,
    @SerializedName("numberOfDecimals")
    val numberOfDecimals: Int,
    @SerializedName("watch")
    val watch: List<WatchFormatter>
)
