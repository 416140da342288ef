/*
 * Binds three required String fields to the same-named JSON keys through Gson; none is nullable or
 * defaulted.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class WidgetFormatter(
    @SerializedName("dependencyName")
    val dependencyName: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String
)
