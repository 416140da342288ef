/*
 * Holds one named group of entities that Gson parses, with an id, a name and a Type. EntityGroups
 * wraps a list of these under the "entityGroups" key, and each property is null when its key is
 * absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Model representing a news entity group
 */
data class EntityGroup(
    @SerializedName("entityGroupId")
    val entityGroupId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: Type? = null,
) {
    /**
     * The spellings differ from EntityBlock.AssetClass: here "economicIndicator" is camelCase and
     * the value is "people", not "person". So the two enums cannot be matched by wire string, and
     * an unmatched string leaves type null.
     */
    enum class Type(val value: String) {
        @SerializedName("commodity")
        commodity("commodity"),

        @SerializedName("index")
        index("index"),

        @SerializedName("currency")
        currency("currency"),

        @SerializedName("stock")
        stock("stock"),

        @SerializedName("people")
        people("people"),

        @SerializedName("geopolitical")
        geopolitical("geopolitical"),

        @SerializedName("organization")
        organization("organization"),

        @SerializedName("cryptocurrency")
        cryptocurrency("cryptocurrency"),

        @SerializedName("product")
        product("product"),

        @SerializedName("event")
        event("event"),

        @SerializedName("economicIndicator")
        economicIndicator("economicIndicator"),

        @SerializedName("concept")
        concept("concept"),

        @SerializedName("sector")
        sector("sector");
    }
}
