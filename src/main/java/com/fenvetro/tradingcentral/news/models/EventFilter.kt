/*
 * Gson-mapped set of optional event filter criteria, pairing min and max bounds on date, price,
 * percent move and volume with category, type code and trade settings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Dates, price period, trade type and horizon are plain strings, so their format is not checked
 * here; minVolume10Period has no max counterpart.
 */
data class EventFilter(
    @SerializedName("eventCategory") val eventCategory: String? = null,
    @SerializedName("eventTypeCode") val eventTypeCode: String? = null,
    @SerializedName("maxDate") val maxDate: String? = null,
    @SerializedName("maxPercentMove") val maxPercentMove: Double? = null,
    @SerializedName("maxPrice") val maxPrice: Double? = null,
    @SerializedName("maxVolume") val maxVolume: Int? = null,
    @SerializedName("minDate") val minDate: String? = null,
    @SerializedName("minPercentMove") val minPercentMove: Double? = null,
    @SerializedName("minPrice") val minPrice: Double? = null,
    @SerializedName("minVolume") val minVolume: Int? = null,
    @SerializedName("minVolume10Period") val minVolume10Period: Int? = null,
    @SerializedName("pricePeriod") val pricePeriod: String? = null,
    @SerializedName("tradeType") val tradeType: String? = null,
    @SerializedName("tradingHorizon") val tradingHorizon: String? = null
)
