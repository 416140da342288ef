package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Object representing timeseries for given economic event.
 *
 *
 * @param timeseries Object representing actual timeseries
 */
data class EconomicCalendarTimeseries (
    @SerializedName("timeseries")
    val timeseries: EconomicEventTimeseries? = null
)
