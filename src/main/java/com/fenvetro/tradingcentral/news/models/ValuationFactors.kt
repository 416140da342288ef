/*
 * Gson model pairing an optional QuantamentalValuation group with a Double value, where either
 * field may be absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ValuationFactors(
  @SerializedName("valuationFactorGroup")
  val valuationFactorGroup: QuantamentalValuation? = null,
  @SerializedName("value")
  val value: Double? = null
)
