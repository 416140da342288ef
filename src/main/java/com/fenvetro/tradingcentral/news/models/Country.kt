/*
 * Country record read from JSON with an optional code and display name.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null
)
