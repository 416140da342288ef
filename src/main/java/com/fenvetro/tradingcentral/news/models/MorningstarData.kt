/*
 * Gson-mapped record of one numeric value with its report type, period, file name, data id and
 * as-of date. Every field defaults to null when its key is missing, and the date stays a raw
 * string.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class MorningstarData(
    @SerializedName("asOfDate")
    val asOfDate: String? = null,
    @SerializedName("dataId")
    val dataId: Int? = null,
    @SerializedName("filename")
    val filename: String? = null,
    @SerializedName("period")
    val period: String? = null,
    @SerializedName("reportType")
    val reportType: String? = null,
    @SerializedName("value")
    val value: Double? = null
)
