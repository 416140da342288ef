/*
 * Holds one search result bound from JSON by Gson through each @SerializedName; every field is
 * nullable with a null default, so a missing key leaves it null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SearchItem(
    @SerializedName("exchange") val exchange: String? = null,
    @SerializedName("instrumentId") val instrumentId: String? = null,
    @SerializedName("internalExchange") val internalExchange: String? = null,
    @SerializedName("issueType") val issueType: IssueType? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("type") val type: String? = null
) {
    enum class IssueType(val value: String)
    {
        @SerializedName("CEF") cEF("CEF"),
        @SerializedName("commonshares") commonshares("commonshares"),
        @SerializedName("currency") currency("currency"),
        @SerializedName("DRC") dRC("DRC"),
        @SerializedName("ETF") eTF("ETF"),
        @SerializedName("futures") futures("futures"),
        @SerializedName("index") index("index"),
        @SerializedName("other") other("other"),
        @SerializedName("preferredshares") preferredshares("preferredshares"),
        @SerializedName("spot") spot("spot"),
        @SerializedName("unittrusts") unittrusts("unittrusts");


    }
}
