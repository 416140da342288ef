/*
 * Id and name pair for a country region, with the same shape as CountryDevelopmentType.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class CountryRegion(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
