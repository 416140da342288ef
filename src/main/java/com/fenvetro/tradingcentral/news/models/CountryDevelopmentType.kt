/*
 * Id and name pair for a country development type; both are declared as required strings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class CountryDevelopmentType(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
