/*
 * Gson fills the type string and integer watch from the same-named JSON keys.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class Watch(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("watch")
    val watch: Int? = null
)
