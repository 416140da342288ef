package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle a key missing from the
 * JSON.
 */
data class Exchange(
    /**
     * Currency Symbol
     */
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,

    /**
     * The ID of the exchange
     */
    @SerializedName("exchangeId")
    val exchangeId: String? = null,

    /**
     * Exchange name
     */
    @SerializedName("name")
    val name: String? = null,

    /**
     * Exchange symbol
     */
    @SerializedName("symbol")
    val symbol: String? = null,

    )
