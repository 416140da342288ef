/*
 * Groups three JSON ranking lists: investment style, market cap and sector. Each list stays null
 * when its key is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class RegimeRankingFormatter (
    @SerializedName("investmentStyle")
    val investmentStyle: List<InvestmentStyleFormatter>? = null,
    @SerializedName("marketCap")
    val marketCap: List<MarketCapFormatter>? = null,
    @SerializedName("sector")
    val sector: List<SectorScoreFormatter>? = null
)
