/*
 * Holds Gson-parsed chart price levels: the last price, a pivot, and three resistance and three
 * support levels, all Float.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike the buzz scores, these levels are Float.
 */
data class ChartLevelsFormatter(
    @SerializedName("last")
    val last: Float,
    @SerializedName("pivot")
    val pivot: Float,
    @SerializedName("resistance1")
    val resistance1: Float,
    @SerializedName("resistance2")
    val resistance2: Float,
    @SerializedName("resistance3")
    val resistance3: Float,
    @SerializedName("support1")
    val support1: Float,
    @SerializedName("support2")
    val support2: Float,
    @SerializedName("support3")
    val support3: Float,
)
