package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AdminEconomicEvent(

    /**
     * Actual data released by the indicator
     */
    @field:SerializedName("actual")
    val actual: BigDecimal? = null,
    /**
     * Currency
     */
    @field:SerializedName("currency")
    val currency: String? = null,
    /**
     * Description of the indicator
     */
    @field:SerializedName("description")
    val description: String? = null,
    /**
     * Event ID
     */
    @field:SerializedName("eventId")
    val eventId: Int? = null,
    /**
     * Event time when the news will be released, or was released
     */
    @field:SerializedName("eventTime")
    val eventTime: String? = null,
    /**
     * Title of the event
     */
    @field:SerializedName("eventTitle")
    val eventTitle: String? = null,
    @field:SerializedName("eventType")
    val eventType: String? = null,
    /**
     * Forecast
     */
    @field:SerializedName("forecast")
    val forecast: BigDecimal? = null,
    /**
     * Importance of the event: low \\| high \\| medium
     */
    @field:SerializedName("importance")
    val importance: Importance? = null,
    /**
     * True if the event lasts the whole day
     */
    @field:SerializedName("isDayLongEvent")
    val isDayLongEvent: Boolean? = null,
    /**
     * True if there is data for the plot
     */
    @field:SerializedName("isPlottable")
    val isPlottable: Boolean? = null,
    /**
     * Last updates in this event
     */
    @field:SerializedName("lastUpdate")
    val lastUpdate: String? = null,
    /**
     * Original forecast
     */
    @field:SerializedName("originalForecast")
    val originalForecast: BigDecimal? = null,
    /**
     * Original importance of the event: low \\| high \\| medium
     */
    @field:SerializedName("originalImportance")
    val originalImportance: OriginalImportance? = null,
    /**
     * Previous data released by the indicator
     */
    @field:SerializedName("previous")
    val previous: BigDecimal? = null,
    @field:SerializedName("reference")
    val reference: String? = null,
    /**
     * Region code
     */
    @field:SerializedName("regionCode")
    val regionCode: String? = null,
    /**
     * Revised data released by the indicator
     */
    @field:SerializedName("revised")
    val revised: BigDecimal? = null,
    @field:SerializedName("suppressed")
    val suppressed: Boolean? = null,
    /**
     * Trading Central forecast
     */
    @field:SerializedName("tradingCentralForecast")
    val tradingCentralForecast: BigDecimal? = null,
    /**
     * Trading Central importance of the event: low \\| high \\| medium
     */
    @field:SerializedName("tradingCentralImportance")
    val tradingCentralImportance: TradingCentralImportance? = null,
    /**
     * Trading Economics forecast
     */
    @field:SerializedName("tradingEconomicForecast")
    val tradingEconomicForecast: BigDecimal? = null,
    /**
     * Actual data units
     */
    @field:SerializedName("unit")
    val unit: String? = null
)
{

    // Gson maps JSON strings to constants through the SerializedName annotations, not through
    // value. A string matching no constant deserializes to null.
    enum class Importance(val value: String){
        /**
         * Keep each annotation and value equal to the JSON text, since both spell the same wire
         * string.
         */
        @SerializedName("low")
        low("low"),
        @SerializedName("medium")
        medium("medium"),
        @SerializedName("high")
        high("high");
    }


    // Same three constants as Importance but a separate type, so values are not interchangeable
    // without mapping by value.
    enum class OriginalImportance(val value: String){
        @SerializedName("low")
        low("low"),
        @SerializedName("medium")
        medium("medium"),
        @SerializedName("high")
        high("high");
    }

    // Also distinct from Importance and OriginalImportance; compare across them by value.
    enum class TradingCentralImportance(val value: String){
        @SerializedName("low")
        low("low"),
        @SerializedName("medium")
        medium("medium"),
        @SerializedName("high")
        high("high");
    }


}
