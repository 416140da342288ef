/*
 * Holds one entity that Gson parses from a news JSON object. Each property reads the JSON key
 * named in its @SerializedName, and the two nested enums turn the asset class and subclass strings
 * into fixed constants. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves its property null instead of failing.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Model representing a news entity block
 */
data class EntityBlock(
    @SerializedName("assetClass")
    val assetClass: AssetClass? = null,

    @SerializedName("assetSubclass")
    val assetSubclass: AssetSubclass? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("entityId")
    val entityId: String? = null,

    @SerializedName("exchange")
    val exchange: String? = null,

    @SerializedName("instrumentId")
    val instrumentId: String? = null,

    @SerializedName("isin")
    val isin: String? = null,

    @SerializedName("market")
    val market: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("sector")
    val sector: String? = null,

    @SerializedName("symbol")
    val symbol: String? = null,
) {
    enum class AssetClass(val value: String) {
        @SerializedName("commodity")
        commodity("commodity"),

        @SerializedName("concept")
        concept("concept"),

        @SerializedName("currency")
        currency("currency"),

        @SerializedName("economic-indicator")
        economicMinusIndicator("economic-indicator"),

        @SerializedName("equity")
        equity("equity"),

        @SerializedName("fixed-income")
        fixedMinusIncome("fixed-income"),

        @SerializedName("funds")
        funds("funds"),

        @SerializedName("geopolitical")
        geopolitical("geopolitical"),

        @SerializedName("organization")
        organization("organization"),

        @SerializedName("person")
        person("person"),

        @SerializedName("product")
        product("product"),

        @SerializedName("sector")
        sector("sector");
    }

    /**
     * Maps the same way as AssetClass, so "fi-index" becomes fiMinusIndex. This is a separate set
     * of values: the subclass string "stock" has no AssetClass constant.
     */
    enum class AssetSubclass(val value: String) {
        @SerializedName("agriculture")
        agriculture("agriculture"),

        @SerializedName("bond")
        bond("bond"),

        @SerializedName("crypto")
        crypto("crypto"),

        @SerializedName("energy")
        energy("energy"),

        @SerializedName("etf")
        etf("etf"),

        @SerializedName("fi-index")
        fiMinusIndex("fi-index"),

        @SerializedName("forex")
        forex("forex"),

        @SerializedName("fund")
        fund("fund"),

        @SerializedName("index")
        index("index"),

        @SerializedName("metal")
        metal("metal"),

        @SerializedName("stock")
        stock("stock");
    }
}
