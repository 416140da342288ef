package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with defaults, so a JSON key that is absent leaves its property null.
 * Callers must null-check even identifiers like symbol or instrumentId.
 */
data class Instrument(

    /* currency : unit of currency. Example: USD, EUR. */
    @SerializedName("currency")
    val currency: String? = null,

    /* exchange : ID of instrument's primary exchange. */
    @SerializedName("exchange")
    val exchange: String? = null,

    /* instrumentId : Internal TradingCentral unique identifier */
    @SerializedName("instrumentId")
    val instrumentId: String? = null,

    /* internalExchange : ID of instrument's primary exchange internal to TradingCentral. */
    @SerializedName("internalExchange")
    val internalExchange: String? = null,

    /* isin : International Securities Identification Number of instrument. */
    @SerializedName("isin")
    val isin: String? = null,

    @SerializedName("issueType")
    val issueType: IssueType? = null,

    /* name : instrument name. Example: Apple Inc. */
    @SerializedName("name")
    val name: String? = null,

    /* optionable : If the instrument is optionable. */
    @SerializedName("optionable")
    val optionable: Boolean? = null,

    /* precision : the level of precision of values for an instrument. Example: "2" = 0.01 */
    @SerializedName("precision")
    val precision: Int? = null,

    /* sector : instrument's sector (if exists). Example: Technology */
    @SerializedName("sector")
    val sector: String? = null,

    /* symbol : Instrument's main identifier. */
    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("type")
    val type: Type? = null
)
{
    enum class IssueType(val value: String)
    {
        /**
         * The annotation, not the constant name, sets the wire form. Keep value equal to it when
         * renaming or adding constants.
         */
        @SerializedName("CEF") cEF("CEF"),
        @SerializedName("commonshares") commonshares("commonshares"),
        @SerializedName("currency") currency("currency"),
        @SerializedName("DRC") dRC("DRC"),
        @SerializedName("ETF") eTF("ETF"),
        @SerializedName("futures") futures("futures"),
        @SerializedName("index") index("index"),
        @SerializedName("other") other("other"),
        @SerializedName("preferredshares") preferredshares("preferredshares"),
        @SerializedName("spot") spot("spot"),
        @SerializedName("unittrusts") unittrusts("unittrusts")
    }

    /**
     * Shares the wire strings "currency", "futures" and "index" with IssueType, but the two fields
     * are mapped independently.
     */
    enum class Type(val value: String)
    {
        @SerializedName("security") security("security"),
        @SerializedName("index") index("index"),
        @SerializedName("futures") futures("futures"),
        @SerializedName("currency") currency("currency"),
        @SerializedName("crypto") crypto("crypto")
    }
}
