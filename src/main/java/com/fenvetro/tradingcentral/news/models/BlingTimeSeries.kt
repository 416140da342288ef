/*
 * Gson fills seventeen optional series from one JSON object: sixteen string lists and one Boolean
 * list, infill, and every value except infill stays as text for callers to parse.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson
 * uses, and keys missing from the JSON leave their field null. The key rsi-sma is not a legal
 * Kotlin name, so SerializedName maps it to rsiSma. Nothing checks that the lists share a length,
 * so code that combines them by index must check sizes first.
 */
data class BlingTimeSeries(
    @SerializedName("bblower")
    val bblower: List<String>? = null,
    @SerializedName("bbupper")
    val bbupper: List<String>? = null,
    @SerializedName("bollinger")
    val bollinger: List<String>? = null,
    @SerializedName("close")
    val close: List<String>? = null,
    @SerializedName("high")
    val high: List<String>? = null,
    @SerializedName("infill")
    val infill: List<Boolean>? = null,
    @SerializedName("low")
    val low: List<String>? = null,
    @SerializedName("macd")
    val macd: List<String>? = null,
    @SerializedName("macdsignal")
    val macdsignal: List<String>? = null,
    @SerializedName("open")
    val open: List<String>? = null,
    @SerializedName("rsi")
    val rsi: List<String>? = null,
    @SerializedName("rsi-sma")
    val rsiSma: List<String>? = null,
    @SerializedName("sma20")
    val sma20: List<String>? = null,
    @SerializedName("sma200")
    val sma200: List<String>? = null,
    @SerializedName("sma50")
    val sma50: List<String>? = null,
    @SerializedName("timestamp")
    val timestamp: List<String>? = null,
    @SerializedName("volume")
    val volume: List<String>? = null
)
