/*
 * Holds one JSON object that Gson deserializes by matching each key in a SerializedName annotation
 * to the property under it. Twenty properties are lists of doubles, one is a list of strings and
 * one is a nested Instrument object; no member does any computation.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor for Gson to
 * call. A key that is missing from the JSON, or sent as null, leaves its property null, so callers
 * must null-check each one. As a data class, it bases equals, hashCode, copy and toString on all
 * 22 properties.
 */
data class InstrumentSubscoresFormatter(
        @SerializedName("dilutedEpsGrowth")
        val dilutedEpsGrowth: List<Double>? = null,
        @SerializedName("dividendYield")
        val dividendYield: List<Double>? = null,
        @SerializedName("dpsGrowth")
        val dpsGrowth: List<Double>? = null,
        @SerializedName("earningsYield")
        val earningsYield: List<Double>? = null,
        @SerializedName("evToEbitda")
        val evToEbitda: List<Double>? = null,
        @SerializedName("fcfRatio")
        val fcfRatio: List<Double>? = null,
        @SerializedName("instrument")
        val instrument: Instrument? = null,
        @SerializedName("operationMargin")
        val operationMargin: List<Double>? = null,
        @SerializedName("payoutRatio")
        val payoutRatio: List<Double>? = null,
        @SerializedName("pbRatio")
        val pbRatio: List<Double>? = null,
        @SerializedName("peRatioChange")
        val peRatioChange: List<Double>? = null,
        @SerializedName("regressGrowthDvd5Yr")
        val regressGrowthDvd5Yr: List<Double>? = null,
        @SerializedName("revenueGrowth")
        val revenueGrowth: List<Double>? = null,
        @SerializedName("roe")
        val roe: List<Double>? = null,
        @SerializedName("roeChange")
        val roeChange: List<Double>? = null,
        @SerializedName("roic")
        val roic: List<Double>? = null,
        @SerializedName("roicChange")
        val roicChange: List<Double>? = null,
        @SerializedName("sharesOutstandingChange")
        val sharesOutstandingChange: List<Double>? = null,
        @SerializedName("threeMonthMomentum")
        val threeMonthMomentum: List<Double>? = null,
        @SerializedName("timestamps")
        val timestamps: List<String>? = null,
        @SerializedName("totalDebtEquityRatioChange")
        val totalDebtEquityRatioChange: List<Double>? = null,
        @SerializedName("twelveMonthMomentum")
        val twelveMonthMomentum: List<Double>? = null
)
