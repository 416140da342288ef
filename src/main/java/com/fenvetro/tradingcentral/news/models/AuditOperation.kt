/*
 * Records one audited change for Gson mapping: the path touched, its previous and new values of
 * any JSON type, and which kind of change it was.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class AuditOperation(

        @SerializedName("path")
        val path: String? = null,

        @SerializedName("previousValue")
        val previousValue: Any? = null,

        @SerializedName("type")
        val type: Type? = null,

        @SerializedName("value")
        val value: Any? = null
) {

    /**
     * Gson maps each constant through its SerializedName string, which equals both its name and
     * its value property.
     */
    enum class Type(val value: String) {

        @SerializedName("ADD_FIELD") ADD_FIELD("ADD_FIELD"),
        @SerializedName("ADD_ITEM") ADD_ITEM("ADD_ITEM"),
        @SerializedName("REMOVE_FIELD") REMOVE_FIELD("REMOVE_FIELD"),
        @SerializedName("REMOVE_ITEM") REMOVE_ITEM("REMOVE_ITEM"),
        @SerializedName("REPLACE") REPLACE("REPLACE")
    }
}
