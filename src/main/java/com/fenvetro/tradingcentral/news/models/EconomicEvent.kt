package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Object representing economic event.
 *
 *
 * @param reference Three letter currency code (or Composite Index Symbol g.e. G10) that represent the currency which the economic event has reference in the Actual, Previous and Forecast fields.
 * @param actual Actual value at time of event.
 * @param previous Value of Actual in prior event
 * @param forecast Forecast consensus or measure of expected Actual
 */
data class EconomicEvent (
    @SerializedName("actual")
    val actual: BigDecimal? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("eventId")
    val eventId: Int? = null,

    @SerializedName("eventTime")
    val eventTime: String? = null,

    @SerializedName("eventTitle")
    val eventTitle: String? = null,

    @SerializedName("eventType")
    val eventType: String? = null,

    @SerializedName("forecast")
    val forecast: BigDecimal? = null,

    @SerializedName("importance")
    val importance: EconomicEvent.Importance? = null,

    @SerializedName("isDayLongEvent")
    val isDayLongEvent: Boolean? = null,

    @SerializedName("isPlottable")
    val isPlottable: Boolean? = null,

    @SerializedName("lastUpdate")
    val lastUpdate: String? = null,

    @SerializedName("previous")
    val previous: BigDecimal? = null,

    @SerializedName("reference")
    val reference: String? = null,

    @SerializedName("regionCode")
    val regionCode: String? = null,

    @SerializedName("revised")
    val revised: BigDecimal? = null,

    @SerializedName("tradingEconomicForecast")
    val tradingEconomicForecast: BigDecimal? = null,

    @SerializedName("unit")
    val unit: String? = null
) {

    /**
     * Importance of the given economic event:
     * low - small influence;
     * medium - big influence;
     * high - significant influence.
     */
    enum class Importance(val value: String) {
        /**
         * Gson matches the incoming JSON string against this annotation, not the constructor
         * value, so a constant can be renamed without breaking parsing as long as the annotation
         * stays. Matching is case-sensitive: a string matching none of the annotations, such as
         * "Low", leaves importance null instead of failing.
         */
        @SerializedName("low")
        low("low"),

        /**
         * Keep the annotation and the value argument identical, or code reading value will
         * disagree with what was parsed.
         */
        @SerializedName("medium")
        medium("medium"),

        @SerializedName("high")
        high("high")
    }
}
