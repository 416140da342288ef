/*
 * Models one help contents entry read from JSON; subItems nests further entries of the same type
 * to any depth.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class HelpContentsTitle(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("subItems")
    val subItems: List<HelpContentsTitle>? = null,
    @SerializedName("title")
    val title: String? = null
)
