package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * @description An object containing various counts of events.
 **/
data class EventCount(
    /**
     * @description Number of bearish events.
     */
    @SerializedName("bearishCount")
    val bearishCount: Int? = null,
    /**
     * @description Number of bullish events.
     */

    @SerializedName("bullishCount")
    val bullishCount: Int? = null,
    /**
     * @description The event Id
     */

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("instrument")
    val instrument: Instrument? = null,
    /**
     * @description Intermediate trading horizons
     */

    @SerializedName("intermediate")
    val intermediate: TradingHorizonEventCountFormatter? = null,
    /**
     * @description Intraday - intermediate trading horizons
     */

    @SerializedName("intradayIntermediate")
    val intradayIntermediate: TradingHorizonEventCountFormatter? = null,
    /**
     * @description Intraday - longer trading horizons
     */

    @SerializedName("intradayLong")
    val intradayLong: TradingHorizonEventCountFormatter? = null,
    /**
     * @description Intraday - short trading horizons
     */

    @SerializedName("intradayShort")
    val intradayShort: TradingHorizonEventCountFormatter? = null,
    /**
     * @description Longer-term trading horizons
     */

    @SerializedName("long")
    val long: TradingHorizonEventCountFormatter? = null,
    /**
     * @description Number of events that are neither bearish nor bullish.
     */

    @SerializedName("otherCount")
    val otherCount: Int? = null,
    /**
     * @description Short-term trading horizons
     */

    @SerializedName("short")
    val short: TradingHorizonEventCountFormatter? = null
)
