/*
 * Gson model of an entity tied to news data, where every field is nullable and defaults to null,
 * so a JSON key that is absent leaves its field unset. The nested Type enum maps each JSON string
 * to a constant through @SerializedName and also keeps that same string in value for code that
 * needs the raw text.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor on the JVM,
 * which lets Gson build an instance with all fields null before it fills in the keys it finds.
 */
data class Entity (

    /* Optional service information  */
    @SerializedName("entityGroupId") val entityGroupId: kotlin.String? = null,

    /* Entity ID  */
    @SerializedName("entityId") val entityId: kotlin.String? = null,

    /* International Securities Identification Number  */
    @SerializedName("isin") val isin: kotlin.String? = null,

    /* ID of the mapped instrument  */
    @SerializedName("mappedInstrumentId") val mappedInstrumentId: kotlin.String? = null,

    /* Market capitalization  */
    @SerializedName("marketCap") val marketCap: java.math.BigDecimal? = null,

    /* Entity name  */
    @SerializedName("name") val name: kotlin.String? = null,

    /* Entity sector  */
    @SerializedName("sector") val sector: kotlin.String? = null,

    /* Entity symbol  */
    @SerializedName("symbol") val symbol: kotlin.String? = null,

    /* Entity type  */
    @SerializedName("type") val type: Entity.Type? = null

) {

    /**
     * Entity type
     *
     * Values: commodity,index,currency,stock,people,geopolitical,organization,cryptocurrency,product,event,economicIndicator,concept,sector
     */
    @Suppress("EnumEntryName")
    enum class Type(val value: kotlin.String) {

        @SerializedName(value = "commodity") commodity(value = "commodity"),

        @SerializedName(value = "index") index(value = "index"),

        @SerializedName(value = "currency") currency(value = "currency"),

        @SerializedName(value = "stock") stock(value = "stock"),

        @SerializedName(value = "people") people(value = "people"),

        @SerializedName(value = "geopolitical") geopolitical(value = "geopolitical"),

        @SerializedName(value = "organization") organization(value = "organization"),

        @SerializedName(value = "cryptocurrency") cryptocurrency(value = "cryptocurrency"),

        @SerializedName(value = "product") product(value = "product"),

        @SerializedName(value = "event") event(value = "event"),

        /**
         * The wire string is camelCase, exactly "economicIndicator", and the constant name matches
         * it.
         */
        @SerializedName(value = "economicIndicator") economicIndicator(value = "economicIndicator"),

        @SerializedName(value = "concept") concept(value = "concept"),

        /**
         * The semicolon ends the list of constants, so any new entry has to go before it.
         */
        @SerializedName(value = "sector") sector(value = "sector");
    }
}
