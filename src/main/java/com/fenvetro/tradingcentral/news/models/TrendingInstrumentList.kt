/*
 * Gson model holding an optional list of trending Instrument entries.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TrendingInstrumentList(
  @SerializedName("trendingInstruments")
  val trendingInstruments: List<Instrument>? = null
)
