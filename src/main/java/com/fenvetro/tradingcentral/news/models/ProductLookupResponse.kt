/*
 * Describes one product returned by a lookup, which Gson maps from JSON keys of the same names.
 * Every property is nullable and defaults to null, so any key missing from the response stays
 * null. The identifiers id, isin, ric, symbol and ticker sit beside the name, the place and a
 * productType taken from the nested enum.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ProductLookupResponse (
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("isin")
    val isin: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("place")
    val place: String? = null,

    @SerializedName("productType")
    val productType: ProductType? = null,

    @SerializedName("ric")
    val ric: String? = null,

    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("ticker")
    val ticker: String? = null
) {
    /**
     * Gson matches each constant by its SerializedName text, not by the lowercase Kotlin name;
     * value repeats that same text for code that needs the string.
     */
    enum class ProductType(val value: String) {
        @SerializedName("Stock") stock("Stock"),
        @SerializedName("Index") index("Index"),
        @SerializedName("Commodities") commodities("Commodities"),
        @SerializedName("Sector") sector("Sector"),
        @SerializedName("Bond") bond("Bond"),
        @SerializedName("Currency") currency("Currency"),
        @SerializedName("Warrant") warrant("Warrant"),
        @SerializedName("Turbo") turbo("Turbo"),
        @SerializedName("CFD") cFD("CFD"),
        @SerializedName("Certificate") certificate("Certificate"),
        @SerializedName("Tracker") tracker("Tracker"),
        @SerializedName("EFT") eFT("EFT"),
        @SerializedName("Future") future("Future"),
        @SerializedName("ETN") eTN("ETN"),
        @SerializedName("Crypto") crypto("Crypto"),
        /**
         * A type string that matches no constant does not map to unknown; Gson leaves productType
         * null instead.
         */
        @SerializedName("Unknown") unknown("Unknown")
    }
}
