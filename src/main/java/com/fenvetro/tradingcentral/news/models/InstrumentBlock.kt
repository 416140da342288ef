package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Same shape as Instrument plus country, entityId and market, but without optionable and
 * precision. The nested enums are separate types from Instrument's, so values must be converted by
 * value rather than assigned.
 */
data class InstrumentBlock(

    /* country : Country according to ISO 3166-1 (alpha-2 codes). Example: US, AU. */
    @SerializedName("country")
    val country: String? = null,

    /* currency : unit of currency. Example: USD, EUR. */
    @SerializedName("currency")
    val currency: String? = null,

    /* entityId : id of entity object. */
    @SerializedName("entityId")
    val entityId: String? = null,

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

    /* market : market identifier code. Example: ARCX, XNYS. */
    @SerializedName("market")
    val market: String? = null,

    /* name : instrument name. Example: Apple Inc. */
    @SerializedName("name")
    val name: String? = null,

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
    /**
     * The constant list must stay in step with Instrument.IssueType. An issueType string missing
     * here deserializes to null in this class only.
     */
    enum class IssueType(val value: String)
    {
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
     * Mirrors Instrument.Type. Add a new wire string to both enums, or one model will read it as
     * null.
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
